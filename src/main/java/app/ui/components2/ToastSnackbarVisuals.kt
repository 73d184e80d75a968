/*
 * A SnackbarVisuals that carries an icon id and a packed color alongside the message. It never has
 * an action label or a dismiss action, and equality compares message, duration, icon and
 * containerColor.
 */
package app.ui.components2

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.ui.graphics.Color

class ToastSnackbarVisuals(
    override val message: String,
    override val duration: SnackbarDuration = SnackbarDuration.Short,
    val icon: Int,
    val containerColor: Long,
) : SnackbarVisuals {
    override val actionLabel: String?
        get() = null
    override val withDismissAction: Boolean
        get() = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToastSnackbarVisuals) {
            return false
        }
        return message == other.message && duration == other.duration && icon == other.icon && containerColor == other.containerColor
    }

    override fun hashCode(): Int {
        // actionLabel (null) and withDismissAction (false) are folded into the hash
        val hashCode = (message.hashCode() * 961 + false.hashCode()) * 31
        val hashCode2 = (duration.hashCode() + hashCode) * 31
        val hashCode3 = (hashCode2 + icon.hashCode()) * 31
        return java.lang.Long.hashCode(containerColor) + hashCode3
    }

    override fun toString(): String {
        // The Long is read as a packed Compose Color, so it prints as a color rather than a raw
        // number.
        return "ToastSnackBarVisualsCustom(message=${message}, actionLabel=null, withDismissAction=false, duration=${duration}, icon=${icon}, containerColor=${Color(containerColor.toULong())})"
    }
}

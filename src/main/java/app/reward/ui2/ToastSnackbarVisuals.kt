/*
 * Snackbar visuals that carry a container colour and a fixed icon resource, with no action label
 * and no dismiss action. A snackbar host can read the extra fields to draw a custom toast.
 */
package app.reward.ui2

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.ui.graphics.Color

class ToastSnackbarVisuals(
    override val message: String,
    override val duration: SnackbarDuration = SnackbarDuration.Short,
    val containerColor: Color
) : SnackbarVisuals {
    /**
     * Drawable resource ID, the same for every instance.
     */
    val icon = 2131231259
    override val actionLabel: String? = null
    override val withDismissAction: Boolean = false

    /**
     * Compares message, duration, icon and colour. actionLabel and withDismissAction are
     * constants, so leaving them out still keeps equal objects with equal hash codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ToastSnackbarVisuals) return false

        if (message != other.message) return false
        if (duration != other.duration) return false
        if (icon != other.icon) return false
        if (containerColor != other.containerColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + (actionLabel?.hashCode() ?: 0)
        result = 31 * result + withDismissAction.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + icon
        result = 31 * result + containerColor.hashCode()
        return result
    }

    override fun toString() =
        "ToastBirthDaySnackBarVisualsCustom(message=$message, actionLabel=$actionLabel, withDismissAction=$withDismissAction, duration=$duration, icon=$icon, containerColor=$containerColor)"
}

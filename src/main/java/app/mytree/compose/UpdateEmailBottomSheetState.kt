@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.mytree.compose

import androidx.compose.material3.SheetState
import androidx.compose.runtime.mutableStateOf

/**
 * State of the update-email bottom sheet. Equality, hash code and text form only cover the
 * sheet state and the confirm callback; the hint resource and the current e-mail are fixed.
 */
class UpdateEmailBottomSheetState(
    val sheetState: SheetState,
    val onConfirm: (String) -> Unit = {},
) {
    val visible = mutableStateOf(false)
    val error = mutableStateOf(false)
    val email = mutableStateOf("")

    fun setError(value: Boolean) {
        error.value = value
    }

    // visible, error and email are ignored, so states differing only in those compare equal.
    override fun equals(other: Any?): Boolean {
        if (other is UpdateEmailBottomSheetState && sheetState == other.sheetState && onConfirm == other.onConfirm) return true
        return false
    }

    override fun hashCode(): Int {
        // 961 is 31 squared: one step for the fixed hint and one for the null currentEmail, which
        // adds 0.
        return (sheetState.hashCode() * 31 + 2131886765) * 961 +
            onConfirm.hashCode()
    }

    override fun toString(): String {
        return "UpdateEmailBottomSheetState(sheetState=" + sheetState + ", hint=2131886765, " +
            "currentEmail=null, onClickedConfirmed=" + onConfirm + ")"
    }
}

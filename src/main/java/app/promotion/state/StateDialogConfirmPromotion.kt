/*
 * Holds the dialog's text resource ids, its Compose-observable visibility (hidden at start) and
 * primary, secondary and dismiss callbacks that default to no-ops.
 */
package app.promotion.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class StateDialogConfirmPromotion(
    val titleRes: Int = 2131886742,
    val descRes: Int = 2131886740,
    val isVisible: MutableState<Boolean> = mutableStateOf(false),
    val onClickedPrimaryButton: () -> Unit = {},
    val onClickedSecondaryButton: () -> Unit = {},
    val onClickedDismiss: () -> Unit = {},
)

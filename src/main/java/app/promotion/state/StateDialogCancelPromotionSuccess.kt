/*
 * Holds the dialog's title resource id, its Compose-observable visibility (hidden at start) and
 * two button callbacks that default to no-ops.
 */
package app.promotion.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class StateDialogCancelPromotionSuccess(
    val titleRes: Int = 2131886738,
    val isVisible: MutableState<Boolean> = mutableStateOf(false),
    val onClickedPrimaryButton: () -> Unit = {},
    val onClickedSecondaryButton: () -> Unit = {},
)

/*
 * Holds the dialog's text resource ids, its Compose-observable visibility (hidden at start) and
 * button callbacks that default to no-ops.
 */
package app.promotion.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class StateDialogCancelPromotion(
    val titleRes: Int = 2131886739,
    val descRes: Int = 2131886737,
    val isVisible: MutableState<Boolean> = mutableStateOf(false),
    val onClickedPrimaryButton: () -> Unit = {},
    val onClickedSecondaryButton: () -> Unit = {},
)

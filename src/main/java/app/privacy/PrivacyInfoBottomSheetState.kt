/*
 * Pairs the Material 3 sheet state with the privacy sheet's text and link string resources.
 */
package app.privacy

import androidx.annotation.StringRes
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class PrivacyInfoBottomSheetState(
    val sheetState: SheetState,
    @StringRes
    val text: Int = 2131886725,
    @StringRes
    val link: Int = 2131886726
) {
    /**
     * Declared in the body, so equals and copy ignore it, and a copy starts hidden.
     */
    val isVisible: MutableState<Boolean> = mutableStateOf(false)
}

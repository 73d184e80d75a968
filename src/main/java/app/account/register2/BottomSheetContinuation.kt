/*
 * Shows the bottom sheet while the confirm state is a CategoryUiState and hides it otherwise,
 * suspending until the animation finishes.
 */
package app.account.register2

import androidx.compose.material3.ExperimentalMaterial3Api
import uistate.CategoryUiState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun InterestViewModel.showOrHideSheet(sheetState: InterestBottomSheetState) {
    if (getConfirmState() is CategoryUiState) {
        sheetState.sheetState.show()
    } else {
        sheetState.sheetState.hide()
    }
}

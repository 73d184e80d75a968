/*
 * Calls f on the sheet state only when the view model's uiState holds Success.
 */
package app.manage.area

import androidx.compose.material3.SheetState
import uistate.CategoryUiState

internal suspend fun resumeWhenSelectedCoroutine(
    viewModel: AreaInfoViewModel,
    sheetState: SheetState
){
    if (viewModel.uiState.value is CategoryUiState.Success) {
        sheetState.f()
    }
}

/*
 * Closes the sheet through sheetState and clears the view model's sheet content, unless the
 * observed state equals BooleanCheckJobState.EMPTY.
 */
package app.callbacks

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.sheet.BooleanCheckJobState

class ClearStateJob(
    private val stateFlow: MutableState<Any?>,
    private val sheetState: SheetState,
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        if (stateFlow.value != BooleanCheckJobState.EMPTY) {
            sheetState.c()
            viewModel.sheetContent.value = null
        }
    }
}

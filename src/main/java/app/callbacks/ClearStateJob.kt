package app.callbacks

import androidx.compose.material3.s1_2
import androidx.compose.runtime.MutableState
import app.sheet.BooleanCheckJobState

class ClearStateJob(
    private val stateFlow: MutableState<Any?>,
    private val sheetState: s1_2,
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        // Skips all work when the state is EMPTY; otherwise clears the sheet content after
        // sheetState.c().
        if (stateFlow.value != BooleanCheckJobState.EMPTY) {
            sheetState.c()
            viewModel.sheetContent.value = null
        }
    }
}

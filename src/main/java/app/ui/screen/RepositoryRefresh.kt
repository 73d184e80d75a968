/*
 * Wraps the email bottom-sheet state so a coroutine can show the sheet by calling refresh.
 */
package app.ui.screen

import app.mytree.compose.UpdateEmailBottomSheetState

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal class RepositoryRefresh(
    private val repository: UpdateEmailBottomSheetState,
) {
    /**
     * Suspends until the sheet's show call returns, so it must run in a coroutine.
     */
    suspend fun refresh() {
        repository.sheetState.show()
    }
}

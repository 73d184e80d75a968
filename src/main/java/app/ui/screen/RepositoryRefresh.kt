package app.ui.screen

import app.mytree.compose.UpdateEmailBottomSheetState

internal class RepositoryRefresh(
    private val repository: UpdateEmailBottomSheetState,
) {
    /**
     * This is suspend because sheetState.show() suspends, so callers must run it inside a
     * coroutine.
     */
    suspend fun refresh() {
        repository.sheetState.show()
    }
}

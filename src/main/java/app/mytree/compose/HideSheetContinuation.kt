@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.mytree.compose

import kotlinx.coroutines.CoroutineScope

// Suspend block launched in a coroutine scope; it awaits sheetState.c() of the given sheet.
class HideSheetContinuation(
    private val sheet: UpdateEmailBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The coroutine finishes only once sheetState.c() returns.
        sheet.sheetState.hide()
    }
}

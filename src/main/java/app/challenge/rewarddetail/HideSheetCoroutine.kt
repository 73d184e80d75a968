/*
 * Suspend function object that, when invoked, calls f on the held sheet state and ignores the
 * given scope.
 */
package app.challenge.rewarddetail

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class HideSheetCoroutine(private val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.f()
    }
}

/*
 * Coroutine body that hides the given sheet; AccountContent launches it from the action sheet's
 * dismiss callback.
 */
package account

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class AccountRefreshSuspend(private val listState: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.hide()
    }
}

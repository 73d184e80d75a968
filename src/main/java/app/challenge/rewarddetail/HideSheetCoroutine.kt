package app.challenge.rewarddetail

import androidx.compose.material3.s1_2
import kotlinx.coroutines.CoroutineScope

class HideSheetCoroutine(private val sheetState: s1_2) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends the calling coroutine until sheetState.f() returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.f()
    }
}

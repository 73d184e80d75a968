/*
 * Suspends until the given SheetState's c call returns, nothing else.
 */
package app.challenge.rewarddetail

import androidx.compose.material3.SheetState

internal suspend fun refreshCoroutine(refresher: SheetState) {
    refresher.c()
}

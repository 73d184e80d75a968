package app.challenge.rewarddetail

import kotlinx.coroutines.Job

/**
 * Does nothing when launcher is null or yields null; any other non-Job result throws
 * ClassCastException.
 */
internal suspend fun RewardDetailViewModel.collectJobCoroutine() {
    (launcher?.invoke() as Job?)?.join()
}

/*
 * Collects a snapshot flow over the repository into a MeasurementTask; the call suspends until its
 * coroutine is cancelled.
 */
package app.dispatch2

import R.e0_2
import androidx.compose.runtime.snapshotFlow
import flows.RepositorySnapshot
import measurement.MeasurementTask
import app.reward.repository.RewardRepository

suspend fun loadRewards(repository: RewardRepository, map: Map<*, *>, list: e0_2) {
    val flow = snapshotFlow(RepositorySnapshot(repository, 5))
    flow.collect(MeasurementTask(map, repository, list, 1))
}

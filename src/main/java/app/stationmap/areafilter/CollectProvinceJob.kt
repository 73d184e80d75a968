/*
 * Collects snapshotFlow reads of the list state, made by ListStateReader with 1, into
 * ListStateCollector with 1, suspending while collecting.
 */
package app.stationmap.areafilter

import A0.v1_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

class CollectProvinceJob(private val listState: LazyListState, private val controller: v1_2?) {

    suspend operator fun invoke() {
        snapshotFlow(ListStateReader(listState, 1)).collect(ListStateCollector(controller, 1))
    }
}

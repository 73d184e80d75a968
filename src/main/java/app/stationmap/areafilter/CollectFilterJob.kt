/*
 * Collects snapshotFlow reads of the list state, made by ListStateReader with 0, into
 * ListStateCollector with 0, suspending while collecting.
 */
package app.stationmap.areafilter

import A0.v1_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

class CollectFilterJob(private val listState: LazyListState, private val controller: v1_2?) {

    suspend operator fun invoke() {
        snapshotFlow(ListStateReader(listState, 0)).collect(ListStateCollector(controller, 0))
    }
}

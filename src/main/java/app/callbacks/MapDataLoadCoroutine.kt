package app.callbacks

import kotlinx.coroutines.CoroutineScope
import snapshot.ListStateReader

// Collects the flow built from the list state into a MapDataCollector.
class MapDataLoadCoroutine(private val onAction: C.D_2, private val value: Map<*, *>, private val delegate: R.e0_2) : suspend (CoroutineScope) -> Unit {
    /**
     * scope is unused. The reader is built from onAction with argument 2, and the collector is
     * built with kind 0.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val source = R.b_2.z(ListStateReader(onAction, 2))
        val collector = MapDataCollector(value, onAction, delegate, 0)
        source.c(collector)
    }
}

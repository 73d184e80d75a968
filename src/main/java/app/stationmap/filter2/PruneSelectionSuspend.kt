/*
 * Cleans up after a navigation transition has settled, meaning its current and target states match
 * and the target is either the controller's current entry or there is no current entry. Every
 * entry in the supplied list is then reported complete to the navigator. The float map keeps only
 * the key equal to the target's id.
 */
package app.stationmap.filter2

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.pruneSelection(
    store: Transition<NavBackStackEntry>,
    request: NavHostController,
    selection: MutableObjectFloatMap<String>,
    itemsState: State<List<NavBackStackEntry>>,
    tracker: ComposeNavigator
) {
    val currentKey = store.currentState
    if (currentKey == store.targetState) {
        if (request.currentBackStackEntry == null || store.targetState == request.currentBackStackEntry) {
            val itemsList = itemsState.value
            val iterator = itemsList.iterator()
            while (iterator.hasNext()) {
                tracker.onTransitionComplete(iterator.next())
            }

            // All other keys are removed, so the map ends with at most one entry.
            selection.removeIf { id, _ ->
                id != store.targetState.id
            }
        }
    }
}

/*
 * Wraps a back stack entry, copying its fields and adding a lifecycle registry, a saved-state
 * controller, and a factory and view model. On its first run, updateState attaches and restores
 * saved state. It then moves the registry to the lower of hostState and maxLifecycleState, so
 * callers change either field and then call updateState again. copyArguments returns a fresh
 * bundle, so adding or removing keys there leaves the entry's arguments unchanged.
 */
package app.navigation5

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Z_2
import androidx.lifecycle.c0_2
import androidx.lifecycle.y_2
import app.bundles.bundleOf
import app.dispatch2.SwitchLambda
import app.navigation.NavBackStackEntry
import app.savedstate.StateRestarter
import app.statecontrol.SavedStateHandler
import com.galrifen.android.stationmap.presentation.landing.LandingProvider

internal class NavEntryHolder(
    val entry: NavBackStackEntry
) {
    var savedStateAttached = false
    val destination = entry.destination
    val arguments = entry.arguments
    var hostState = entry.hostState
    val viewModelStore = entry.viewModelStore
    val route = entry.route
    val savedStateBundle = entry.savedStateBundle
    val savedStateController =
        SavedStateHandler(StateRestarter(entry, SwitchLambda(entry, 15)))
    val lifecycleRegistry: y_2
    var maxLifecycleState: Lifecycle.State
    val defaultFactory: c0_2

    init {
        // The lazy is read at once below, so the factory is built during construction.
        val factory = lazy(LandingProvider(9))
        lifecycleRegistry = y_2(entry)
        // Starting at INITIALIZED means updateState holds the registry there until a caller raises
        // maxLifecycleState.
        maxLifecycleState = Lifecycle.State.INITIALIZED
        defaultFactory = factory.value as c0_2
    }

    /**
     * Built on first access rather than during construction.
     */
    val viewModel by lazy(LandingProvider(10))

    override fun toString(): String {
        return "${entry::class.simpleName}($route) destination=$destination"
    }

    /**
     * Returns a copy of the arguments, or null when there are none.
     */
    fun copyArguments(): Bundle? {
        val args = arguments ?: return null
        val bundle = bundleOf(*arrayOf<Pair<String, Any?>>())
        bundle.putAll(args)
        return bundle
    }

    fun updateState() {
        // Attach and restore the saved state once, before the lifecycle moves.
        if (!savedStateAttached) {
            savedStateController.attach()
            // The flag ensures later calls skip attaching and restoring.
            savedStateAttached = true
            if (viewModelStore != null) {
                Z_2.c(entry)
            }
            savedStateController.restore(savedStateBundle)
        }

        // Cap the lifecycle at the lower of the host state and the max state.
        if (hostState.ordinal < maxLifecycleState.ordinal) {
            // Lifecycle.State ordinals rise from DESTROYED to RESUMED, so host STARTED with max
            // RESUMED gives STARTED.
            lifecycleRegistry.g(hostState)
        } else {
            lifecycleRegistry.g(maxLifecycleState)
        }
    }
}

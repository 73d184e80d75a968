/*
 * Initializes the home view model when the current back stack entry is the home route and neither
 * loading nor error is set.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import app.navigation2.NavBackStackEntry
import app.navigation2.hasRoute
import com.galrifen.android.core.navigator.HomeRoute

class HomeRouteObserver(
    private val routeState: MutableState<NavBackStackEntry?>,
    private val viewModel: HomeViewModel
) {
    suspend fun observe() {
        // A null entry counts as not home.
        if (routeState.value?.destination?.hasRoute(HomeRoute::class) == true) {
            if (!viewModel.isLoading.value && !viewModel.isError.value) {
                viewModel.initialize()
            }
        }
    }
}

/*
 * Checks a back stack entry before a deep link goes on, and pauses briefly after disabling the
 * host's option when the entry is not the main route.
 */
package app.navigation4

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation2.DialogHost
import com.galrifen.android.core.navigator.MainRoute
import kotlinx.coroutines.delay

class SplashRouteCheck(private val navigator: DialogHost) {
    suspend operator fun invoke(state: NavBackStackEntry): Boolean {
        if (!state.destination.hasRoute(MainRoute::class)) {
            navigator.disableOption()
            delay(200)
        }
        // Always true, so the check only delays an entry and never rejects it.
        return true
    }
}

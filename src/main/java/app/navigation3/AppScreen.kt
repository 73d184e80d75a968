package app.navigation3

import androidx.compose.runtime.Composable
import app.compose.screens2.SplashScreenContent
import com.galrifen.android.core.navigator.SplashRoute

/**
 * The screen of each route of the app's graph ([appDestinations]): one line per screen,
 * `is LoginRoute -> LoginScreen(route)`. A route without a line shows nothing yet.
 */
@Composable
fun AppScreen(route: Any) {
    when (route) {
        is SplashRoute -> SplashScreenContent(shouldShowMaintenance = false, shouldShowLogo = true) {}
        else -> {}
    }
}

package app.navigation3

import androidx.compose.runtime.Composable

/**
 * The screen of each route of the app's graph ([appDestinations]): one line per screen,
 * `is LoginRoute -> LoginScreen(route)`. A route without a line shows nothing yet.
 */
@Composable
fun AppScreen(route: Any) {
    when (route) {
        else -> {}
    }
}

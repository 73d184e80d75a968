/*
 * Shows a snackbar with a custom container colour through ToastSnackbarVisuals and suspends until
 * it is dismissed; the returned SnackbarResult is dropped.
 */
package app.reward.ui2

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.graphics.Color

suspend fun ShowSnackbarAction(
    snackbarHostState: SnackbarHostState,
    message: String,
    duration: SnackbarDuration,
    background: Color,
) {
    snackbarHostState.showSnackbar(
        visuals = ToastSnackbarVisuals(
            message = message,
            duration = duration,
            containerColor = background,
        )
    )
}

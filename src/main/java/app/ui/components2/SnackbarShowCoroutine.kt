/*
 * Shows one snackbar through a SnackbarHostState and then runs a dismiss callback. invoke suspends
 * until showSnackbar returns.
 */
package app.ui.components2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarDuration

class SnackbarShowCoroutine(
    private val `$this_showSnackbar`: SnackbarHostState,
    private val `$message`: String,
    private val `$duration`: SnackbarDuration,
    private val `$actionLabel`: Int,
    private val `$withDismissAction`: Long,
    private val `$onDismiss`: () -> Unit,
) {
    suspend operator fun invoke() {
        `$this_showSnackbar`.showSnackbar(
            ToastSnackbarVisuals(`$message`, `$duration`, `$actionLabel`, `$withDismissAction`)
        )
        // Runs only after showSnackbar returns, whatever the result. Cancellation during the wait
        // skips it.
        `$onDismiss`()
    }
}

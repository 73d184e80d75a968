package app.ui.components2

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows one snackbar on the host with the message, icon and container color, using the default
 * Short duration. showSnackbar suspends until the snackbar is dismissed or times out.
 */
class ToastSnackbarCoroutine(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val icon: Int,
    private val containerColor: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.snackbarHostState.showSnackbar(
            ToastSnackbarVisuals(this.message, icon = this.icon, containerColor = this.containerColor)
        )
    }
}

package app.ui.toast

import androidx.annotation.DrawableRes
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import app.ui.components2.SnackbarShowCoroutine

/**
 * Shows [text] once as a toast-style snackbar (icon [drawable] on [backgroundColor]) in
 * [toastState]'s host; [onDismiss] runs after it is gone.
 */
@Composable
fun showSnackBarToast(
    toastState: SnackbarHostState,
    @DrawableRes drawable: Int,
    text: String,
    backgroundColor: Color,
    duration: SnackbarDuration = SnackbarDuration.Short,
    onDismiss: () -> Unit = {},
) {
    LaunchedEffect(toastState, text) {
        SnackbarShowCoroutine(toastState, text, duration, drawable, backgroundColor.value.toLong(), onDismiss)()
    }
}

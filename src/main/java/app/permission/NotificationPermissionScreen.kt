package app.permission

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.galrifen.android.R

/**
 * The app's own prompt that precedes the system notification-permission request.
 */
class NotificationPermissionScreen {

    /**
     * Shows the prompt while [visible]; [onAllow] goes on to the system request, [onDismiss]
     * closes it. [dismissible] lets a tap outside or back close it; [tag] names it for tests.
     */
    @Composable
    fun Content(
        visible: Boolean,
        dismissible: Boolean,
        tag: String,
        onAllow: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        if (!visible) return
        AlertDialog(
            onDismissRequest = onDismiss,
            modifier = Modifier.testTag(tag),
            title = { Text(stringResource(R.string.notification_permission_title)) },
            text = { Text(stringResource(R.string.notification_permission_message)) },
            confirmButton = {
                TextButton(onClick = onAllow) { Text(stringResource(R.string.notification_permission_allow)) }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.notification_permission_later)) }
            },
            properties = DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = dismissible),
        )
    }
}

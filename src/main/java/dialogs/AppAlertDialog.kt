package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A message dialog with its [icon]. The register variant ([isRegister]) also offers Cancel
 * ([onCancel]); confirming reports whether the register variant was confirmed.
 */
@Composable
fun AppAlertDialog(
    title: String,
    message: String,
    confirmText: String,
    isRegister: Boolean,
    icon: @Composable () -> Unit,
    onConfirm: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = icon,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = { onConfirm(isRegister) }) { Text(confirmText) } },
        dismissButton = if (isRegister) ({ TextButton(onClick = onCancel) { Text(stringResource(android.R.string.cancel)) } }) else null,
    )
}

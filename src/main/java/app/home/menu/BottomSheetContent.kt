/*
 * Draws a bottom sheet body as a full-size scaffold whose content is the shared sheet body and
 * whose snackbar host is the given state. While the visibility flag is true, it also posts an info
 * snackbar on that same host. Tapping the snackbar calls the dismiss callback with false, so the
 * caller decides what hiding it means.
 */
package app.home.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.util.ComposeUtils
import app.ui.components.MessageSnackbar
import app.ui.components.SheetBody

internal class BottomSheetContent(
	private val isVisible: Boolean,
	private val snackbarHostState: SnackbarHostState,
	private val onDismiss: (Boolean) -> Unit,
	private val sheetItems: List<String>,
	private val actions: List<(() -> Unit) -> Unit>,
	private val dismissible: Boolean,
	private val isExpanded: Boolean
) : @Composable ColumnScope.() -> Unit {
	@Composable
	override operator fun invoke(scope: ColumnScope) {
		Scaffold(
			modifier = Modifier
				.fillMaxWidth()
				.fillMaxHeight(),
			snackbarHost = { SnackbarHost(snackbarHostState) },
			content = { padding ->
				SheetBody(padding, sheetItems, actions, dismissible, isExpanded, onDismiss)
			}
		)

		// Snackbar shown on top of the sheet while the flag is set
		if (isVisible) {
			val message = ComposeUtils.getString(R.string.sheet_snackbar_message)
			val background = Color.Black.copy(alpha = 0.6f)
			// This is remembered per onDismiss, so the click lambda passed to the snackbar stays
			// the same across recompositions until the callback itself changes.
			val onSnackbarClick = remember(onDismiss) { { onDismiss(false) } }

			MessageSnackbar(
				snackbarHostState,
				R.drawable.ic_snackbar_info,
				message,
				background,
				onClick = onSnackbarClick
			)
		}
	}
}

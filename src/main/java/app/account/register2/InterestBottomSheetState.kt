/*
 * Wraps a Material3 SheetState with a Compose-observable visibility flag and dismiss, expand and
 * collapse callbacks, each of which does nothing until it is assigned.
 */
package app.account.register2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.mutableStateOf

@OptIn(ExperimentalMaterial3Api::class)
data class InterestBottomSheetState(
    val sheetState: SheetState,
) {
    /**
     * This is not a constructor property, so the data-class equals and copy ignore it and the
     * callbacks.
     */
    val isVisible = mutableStateOf(false)
    var onDismissRequest: () -> Unit = {}
    var onExpand: () -> Unit = {}
    var onCollapse: () -> Unit = {}

    fun setVisible(visible: Boolean) {
        isVisible.value = visible
    }
}

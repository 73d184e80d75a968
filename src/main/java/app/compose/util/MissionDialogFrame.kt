/*
 * Renders any list of options as tappable text rows inside a modal bottom sheet; a null list gives
 * an empty sheet.
 */
package app.compose.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ChatMethod

/** A plain bottom sheet of the chat methods: one row per item, its title; a click passes the item to [onSelect]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MissionDialogFrame(sheetState: SheetState, onDismiss: () -> Unit, options: List<Any>?, onSelect: (Any) -> Unit) {
    // Dismissal is left to the caller's onDismiss, and selecting a row does not hide the sheet.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(bottom = 32.dp)) {
            // Items that are not ChatMethod fall back to toString(), so the sheet accepts any
            // list; a String item, for example, shows as itself.
            options.orEmpty().forEach { item ->
                Text((item as? ChatMethod)?.title ?: item.toString(), Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(16.dp))
            }
        }
    }
}

/*
 * Fills the ListActionProvider sheet slot by handing the sheet state, dismiss callback, optional
 * list and selection callback unchanged to MissionDialogFrame.
 */
package app.chat.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import app.compose.util.MissionDialogFrame
import app.sheet.ListActionProvider

@OptIn(ExperimentalMaterial3Api::class)
class PaymentSheetContent : ListActionProvider {
    @Composable
    override fun Content(sheetState: SheetState, onDismissRequest: () -> Unit, list: List<Any>?, onSelectMethod: (Any) -> Unit
    ) {
        MissionDialogFrame(sheetState, onDismissRequest, list, onSelectMethod)
    }
}

package app.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

/** Draws a bottom sheet of [list]'s items; a click on one calls onSelectMethod with it. */
@OptIn(ExperimentalMaterial3Api::class)
interface ListActionProvider {
    @Composable
    fun Content(sheetState: SheetState, onDismissRequest: () -> Unit, list: List<Any>?, onSelectMethod: (Any) -> Unit)
}

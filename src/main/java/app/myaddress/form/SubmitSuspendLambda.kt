/*
 * Sends the chosen area to the callback as a SelectArea event, then suspends while the sheet
 * hides, so the selection is recorded even if hiding is cancelled.
 */
package app.myaddress.form

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.address2.AreaInfoResult

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun submitSuspendLambda(block: (SelectArea) -> Unit, params: AreaInfoResult, timer: SheetState): Unit {
    block(
        SelectArea(
            area = params,
        ),
    )
    timer.hide()
}

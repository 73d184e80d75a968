package app.myaddress.form

import androidx.compose.material3.SheetState
import app.address2.AreaInfoResult

internal suspend fun submitSuspendLambda(block: (SelectArea) -> Unit, params: AreaInfoResult, timer: SheetState): Unit {
    block(
        SelectArea(
            area = params,
        ),
    )
    // Called only after block has received the SelectArea event.
    timer.c()
}

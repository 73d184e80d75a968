package app.myaddress.form

import androidx.compose.material3.SheetState

internal suspend fun delaySuspendLambda(timer: SheetState) {
    // This is the only step here, so any suspension comes from this call.
    timer.c()
}

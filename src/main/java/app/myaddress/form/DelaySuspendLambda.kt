package app.myaddress.form

import androidx.compose.material3.s1_2

internal suspend fun delaySuspendLambda(timer: s1_2) {
    // This is the only step here, so any suspension comes from this call.
    timer.c()
}

package app.redeem

import androidx.compose.material3.s1_2

/**
 * Suspends the caller until c on the given state returns.
 */
suspend fun awaitSheet(sheetState: s1_2) {
    sheetState.c()
}

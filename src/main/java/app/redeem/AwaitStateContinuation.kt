/*
 * Suspending helper that only calls c on the given sheet state.
 */
package app.redeem

import androidx.compose.material3.SheetState

suspend fun awaitState(sheetState: SheetState) {
    sheetState.c()
}

/*
 * Suspends until the given sheet state has finished hiding its sheet.
 */
package app.myaddress.form

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun delaySuspendLambda(timer: SheetState) {
    timer.hide()
}

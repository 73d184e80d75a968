/*
 * Used as a launch block; suspends until the held sheet state finishes hiding, and ignores the
 * scope argument.
 */
package app.galrifen.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class SheetHideSuspend(private val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}

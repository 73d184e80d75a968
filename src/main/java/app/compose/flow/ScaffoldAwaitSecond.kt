/*
 * Wraps a SheetState as a suspend block that takes a coroutine scope, ignores it and calls the
 * state's c member.
 */
package app.compose.flow

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class ScaffoldAwaitSecond(private val host: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        host.c()
    }
}

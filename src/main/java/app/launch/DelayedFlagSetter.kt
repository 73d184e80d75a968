/*
 * Calls C_2.l with 200L, then sets the shared flag to true once that call returns.
 */
package app.launch

import androidx.compose.runtime.MutableState
import Xg.C_2

class DelayedFlagSetter(private val flag: MutableState<Boolean>) {
    suspend fun execute() {
        C_2.l(200L)
        flag.value = true
    }
}

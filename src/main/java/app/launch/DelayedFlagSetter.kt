package app.launch

import R.Y_2
import Xg.C_2

class DelayedFlagSetter(private val flag: Y_2<Boolean>) {
    suspend fun execute() {
        // The flag is set only after this call returns. Nothing here resets it.
        C_2.l(200L)
        flag.value = true
    }
}

package app.dispatch2

import androidx.compose.runtime.MutableState

/**
 * Sets [target] to `true` when [condition] is `true`.
 */
suspend fun setFlagIfTrue(condition: Boolean?, target: MutableState<Boolean>) {
    // Null and false both leave target unchanged; this never resets it.
    if (condition == true) {
        target.value = true
    }
}

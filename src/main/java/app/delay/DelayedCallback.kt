package app.delay

import R.e0_2
import kotlinx.coroutines.delay

/**
 * A utility class for executing a delayed callback.
 */
class DelayedCallback(private val target: e0_2) {

    /**
     * Waits, then invokes the callback on the target.
     */
    suspend fun invoke() {
        // Wait for 2 seconds
        delay(2000L)

        // Skipped if the coroutine is cancelled during the wait, because delay then throws.
        target.i(0)
    }
}

package app.ui.components2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PollingCoroutine(
    private val scope: CoroutineScope,
    private val buffer: F.d_2,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isPaused: Boolean) {
        // advances to the next page every 3 seconds, wrapping around at the end
        while (!isPaused) {
            delay(3000L)
            // Any failure, such as a page count of zero in the modulo, is swallowed, and polling
            // goes on.
            runCatching {
                // With 4 pages at index 3, the next index wraps to 0.
                val cycledIndex: Int = (this.buffer.j() + 1) % this.buffer.l()
                F.H_2.g(this.buffer, cycledIndex)
            }
        }
    }
}

/*
 * Calls onTrigger only when at least 300 ms have passed since the last invoke.
 */
package uistate

class DebouncedAction(val onTrigger: () -> Unit) : () -> Unit {

    companion object {
        const val DEFAULT_COUNT = 0
        /**
         * Shared by every instance and reset by each call, even a skipped one.
         */
        var lastInvokeTime = System.currentTimeMillis()
    }

    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastInvokeTime >= 300) {
            onTrigger()
        }
        lastInvokeTime = System.currentTimeMillis()
    }
}

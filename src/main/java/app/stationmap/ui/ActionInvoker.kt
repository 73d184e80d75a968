package app.stationmap.ui

/**
 * Adapts a no-argument action to a callback that takes any value.
 */
class ActionInvoker(private val kind: Int, private val action: () -> Unit) : (Any?) -> Unit {

    /**
     * Invoked when the action is triggered; the argument is ignored.
     */
    override fun invoke(value: Any?) {
        action()
    }
}

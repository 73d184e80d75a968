/*
 * Hands out data on the first consume call; later calls return null.
 */
package uistate

class OneShotEvent(val data: Any) {
    var consumed = false
    fun consume(): Any? {
        return if (!consumed) {
            consumed = true
            data
        } else {
            null
        }
    }
}

/*
 * Wraps a plain function as a LiveData Observer and forwards each changed value to it; equality
 * and hash come from the wrapped function, so two adapters around the same function count as one
 * observer.
 */
package app.oilprice

import androidx.lifecycle.Observer
import app.home.ViewModelCallback
import kotlin.jvm.internal.FunctionAdapter

/** Three-way `Observer<Any?>` adapter whose equality and hash follow the wrapped function. */
class ObserverAdapter(
    private val callback: (Any?) -> Unit,
    private val tag: Int,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        when (tag) {
            // Tags 0 and 1 return the function unchanged; any other tag requires a
            // ViewModelCallback, or the cast throws.
            TAG_SLOT -> callback
            TAG_ACK -> callback
            else -> callback as ViewModelCallback
        }

    override fun onChanged(value: Any?) {
        when (tag) {
            TAG_SLOT -> (callback).invoke(value)
            TAG_ACK -> (callback).invoke(value)
            else -> (callback as ViewModelCallback).invoke(value)
        }
    }

    /**
     * Only objects that are both Observer and FunctionAdapter can match; a plain Observer lambda
     * is never equal.
     */
    override fun equals(other: Any?): Boolean =
        (other is Observer<*>) && (other is FunctionAdapter) &&
            when (tag) {
                TAG_SLOT -> callback == other.functionDelegate
                TAG_ACK -> callback == other.functionDelegate
                else -> callback as ViewModelCallback == other.functionDelegate
            }

    override fun hashCode(): Int = when (tag) {
        TAG_SLOT -> callback
        TAG_ACK -> callback
        else -> callback as ViewModelCallback
    }.hashCode()

    private companion object {
        const val TAG_SLOT = 0
        const val TAG_ACK = 1
    }
}

/*
 * Stands for a chain with no elements: lookups find nothing, folds return the initial value,
 * removal returns itself, and plus returns the other chain as is.
 */
package coroutine.context

import java.io.Serializable

internal object EmptyContext : ContinuationChain, Serializable {
    override operator fun get(key: ContinuationKey<*>): ContinuationElement? {
        return null
    }

    override fun <R> fold(initial: R, operation: (R, ContinuationElement) -> R): R {
        return initial
    }

    /**
     * CombinedContext.minusKey tests for this exact object to collapse a node to its bare element.
     */
    override fun minusKey(key: ContinuationKey<*>): ContinuationChain {
        return this
    }

    override operator fun plus(context: ContinuationChain): ContinuationChain {
        return context
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "EmptyCoroutineContext"
    }
}

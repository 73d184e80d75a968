/*
 * Implements a persistent linked chain of context elements with key lookup, removal, combination
 * and folding. Each node pairs its newest element with the chain before it, and the chain ends in
 * a bare element. Lookups walk from newest to oldest, while fold visits oldest first. minusKey
 * keeps unchanged subchains by identity, and equality compares the element sets regardless of
 * order.
 */
package coroutine.context

import lambdas.ContextFoldOperation
import java.io.Serializable

// Left-leaning chain of context elements: [left] holds the elements added before [element]

internal class CombinedContext(
    val element: ContinuationElement,
    val left: ContinuationChain
) : ContinuationChain, Serializable {
    override fun minusKey(key: ContinuationKey<*>): ContinuationChain {
        // Assumes each key occurs once: a match at the head drops that element and returns the
        // rest without searching it.
        if (element[key] != null) {
            return left
        }
        val newLeft: ContinuationChain = left.minusKey(key)
        // The identity check avoids rebuilding; when left collapses to EmptyContext only this
        // element remains, so with left A and element B, removing A's key yields B alone.
        return if (newLeft === left) {
            this
        } else if (newLeft === EmptyContext) {
            element as ContinuationChain
        } else {
            CombinedContext(element, newLeft)
        }
    }

    override operator fun plus(context: ContinuationChain): ContinuationChain {
        // Adding EmptyContext returns this unchanged; otherwise each element of context is folded
        // onto this chain, starting from this.
        return if (context === EmptyContext) this else context.fold<Any?>(this, ContextFoldOperation(21)) as ContinuationChain
    }

    override fun <R> fold(initial: R, operation: (R, ContinuationElement) -> R): R {
        // Left is folded first, so with left A and element B the result is
        // operation(operation(initial, A), B).
        return operation.invoke(
            left.fold(initial, operation),
            element
        )
    }

    override operator fun get(key: ContinuationKey<*>): ContinuationElement? {
        var current: CombinedContext = this
        while (true) {
            val found: ContinuationElement? = current.element[key]
            if (found != null) {
                return found
            }
            val next: ContinuationChain = current.left
            if (next is CombinedContext) {
                current = next
            } else {
                // The last left is not a CombinedContext, so its own get answers the lookup.
                return next[key]
            }
        }
    }

    override fun hashCode(): Int {
        // A sum does not depend on order, which matches equals ignoring element order.
        return left.hashCode() + element.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is CombinedContext) {
            return false
        } else {
            // Counting starts at 2 because every node holds one element plus a non-empty left;
            // [A,B] counts 2 and [A,B,C] counts 3.
            var otherSize: Int = 2
            var otherCurrent: CombinedContext = other
            while (otherCurrent.left is CombinedContext) {
                otherCurrent = otherCurrent.left as CombinedContext
                otherSize = otherSize + 1
            }
            var size: Int = 2
            var current: CombinedContext = this
            while (current.left is CombinedContext) {
                current = current.left as CombinedContext
                size = size + 1
            }
            if (size != otherSize) {
                return false
            } else {
                var node: CombinedContext = this
                var containsAll: Boolean
                while (true) {
                    val element: ContinuationElement = node.element
                    // Equal sizes plus every element of this being found in other by key means the
                    // two are equal, so [A,B] equals [B,A].
                    if (other[element.key] != element) {
                        containsAll = false
                        break
                    }
                    val next: ContinuationChain = node.left
                    if (next !is CombinedContext) {
                        val last: ContinuationElement = next as ContinuationElement
                        containsAll = other[last.key] == last
                        break
                    }
                    node = next
                }
                return containsAll
            }
        }
    }

    override fun toString(): String {
        return "[" + (fold<Any?>("", ContextFoldOperation(20)) as String) + "]"
    }
}

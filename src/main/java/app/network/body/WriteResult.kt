/*
 * Holds an optional cached response and compares by it alone, so results with equal responses, or
 * with two null responses, are equal.
 */
package app.network.body

class WriteResult(val response: CachedResponse?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WriteResult) return false
        return response == other.response
    }

    override fun hashCode(): Int {
        return (response?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "WriteResult(response=$response)"
    }

}

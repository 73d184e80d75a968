/*
 * Wraps an optional cached response with value equality. Two results are equal when their
 * responses are equal, and a null response hashes to 0.
 */
package app.network.body

class ReadResult(val response: CachedResponse?) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is ReadResult) {
            this.response == other.response
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return response?.hashCode() ?: 0
    }

    override fun toString(): String {
        // The text always shows request=null, because the class holds no request.
        return "ReadResult(request=null, response=" + this.response + ")"
    }
}

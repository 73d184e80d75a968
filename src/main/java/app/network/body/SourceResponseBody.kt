/*
 * Wraps a buffered source so that closing the wrapper closes it.
 */
package app.network.body

import okio.BufferedSource

data class SourceResponseBody(val source : BufferedSource) : AutoCloseable {
    override fun close() = source.close()
}

/*
 * Builds an array of format arguments from settable fields, starting with the non-blank items. A
 * non-blank prefix and suffix are then appended in that order, and every entry is converted to a
 * string. If anything throws along the way, a fixed three-element array is returned instead.
 */
package app.preferences

import com.google.android.gms.measurement.internal.C_2

class ArgumentFormatter {
    var prefix: String? = null
    var suffix: String? = null
    var items: List<String>? = null

    fun formatArgs(): Array<String> {
        return try {
            val items = this.items?.filterNot { it.isBlank() }.orEmpty()
                .ifEmpty { listOfNotNull("".takeIf { it.isNotBlank() }) }
                .toTypedArray()
            val prefix = (this.prefix ?: "").ifBlank { "".takeIf { it.isNotBlank() } }
            val suffix = (this.suffix ?: "").ifBlank { "".takeIf { it.isNotBlank() } }

            listOfNotNull(*items, prefix, suffix).map { "" + it }.toTypedArray()
        } catch (e: Throwable) {
            C_2.j()
            listOf("", "", "").map { "" + it }.toTypedArray()
        }
    }
}

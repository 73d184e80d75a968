/*
 * Predicate that is true for keys absent from the holder's keys; every variant runs that same
 * test.
 */
package app.navigation5

import app.navigation.ArgumentHolder

internal class MissingKeyFilter(
    private val holder: ArgumentHolder,
    private val variant: Int
) : (String) -> Boolean {
    override fun invoke(key: String): Boolean {
        return when (variant) {
            0 -> holder.keys().contains(key).not()
            else -> holder.keys().contains(key).not()
        }
    }
}

/*
 * Provides two shared function objects that take a u_2 receiver and do nothing; kind 0 and every
 * other kind follow the same empty path.
 */
package app.functional

import g3.u_2

/** Shared receiver lambdas that do nothing. */
internal class UnitSingletonFunction(
    @JvmField val kind: Int,
) : (u_2) -> Unit {
    override fun invoke(receiver: u_2) {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val UNIT_PRIMARY = UnitSingletonFunction(0)

        @JvmField
        val UNIT_SECONDARY = UnitSingletonFunction(1)
    }
}

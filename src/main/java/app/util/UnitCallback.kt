/*
 * A callback on u_2 that does nothing for any kind. The two shared instances differ only in kind.
 */
package app.util

import g3.u_2

class UnitCallback(
    val kind: Int
) : Function1<u_2, Unit> {

    companion object {
        val DEFAULT = UnitCallback(kind = 0)
        val ALTERNATE = UnitCallback(kind = 1)
    }

    override fun invoke(receiver: u_2): Unit {
        return when (kind) {
            else -> Unit
        }
    }
}

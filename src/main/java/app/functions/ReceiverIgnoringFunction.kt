/*
 * A no-op function over u_2 that only records an arity, with shared instances for arities zero to
 * three.
 */
package app.functions

import g3.u_2

class ReceiverIgnoringFunction(val arity: Int) : (u_2) -> Unit {
    override fun invoke(receiver: u_2) {
        // No-op
    }

    companion object {
        @JvmField
        val Zero = ReceiverIgnoringFunction(0)

        @JvmField
        val One = ReceiverIgnoringFunction(1)

        @JvmField
        val Two = ReceiverIgnoringFunction(2)

        @JvmField
        val Three = ReceiverIgnoringFunction(3)
    }
}

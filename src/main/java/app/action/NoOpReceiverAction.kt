/*
 * A function object over u_2 whose invoke does nothing; the companion holds three shared instances
 * that differ only in kind.
 */
package app.action

import g3.u_2

class NoOpReceiverAction(@JvmField val kind: Int) : (u_2) -> Unit {

    override fun invoke(receiver: u_2) {
        // Every kind leaves the receiver unchanged.
    }

    companion object {
        @JvmField
        val NoOpNavAction = NoOpReceiverAction(0)

        @JvmField
        val RetryAction = NoOpReceiverAction(1)

        @JvmField
        val SubScreenEntryAction = NoOpReceiverAction(2)
    }
}

/*
 * When enabled, turns value into a stream through A5.G_2 and R.b_2.z and runs a PollingCoroutine
 * on the buffer in the given scope. When disabled, it does nothing.
 */
package app.ui.components2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow

class FlowCollectCoroutine(
    private val enabled: Boolean,
    private val value: androidx.compose.runtime.MutableState<*>,
    private val buffer: F.d_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (this.enabled) {
            val z0Var = R.b_2.z(A5.G_2(this.value, 20))
            // restarts the polling on every new value, cancelling the previous run
            val f0Var = app.flow.internal.H_2(PollingCoroutine(scope, this.buffer), null)
            // Capacity -2 is the channel library's buffered default, and SUSPEND makes senders
            // wait rather than drop values.
            ah.c0_2.f(bh.n_2(f0Var, z0Var, zg.i.b, -2, BufferOverflow.SUSPEND), 0).c(bh.x_2.b)
        }
    }
}

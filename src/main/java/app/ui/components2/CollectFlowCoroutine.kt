/*
 * When invoked, wraps the state through Ea.e_2 and R.b_2.z, passes the result to ah.c0_2.h, and
 * hands that a J.w_2 built from all four constructor values.
 */
package app.ui.components2

import kotlinx.coroutines.CoroutineScope

class CollectFlowCoroutine(
    private val state: C.D_2,
    private val onSuccess: (Any?) -> Unit,
    private val items: List<Any?>,
    private val onFailure: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val z0Var = ah.c0_2.h(R.b_2.z(Ea.e_2(this.state, 4)))
        val gVar = J.w_2(this.state, this.onSuccess, this.items, this.onFailure, 1)
        z0Var.c(gVar)
    }
}

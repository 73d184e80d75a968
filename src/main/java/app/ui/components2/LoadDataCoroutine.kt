/*
 * Hands input, items and state unchanged to Nf.c_2.t when invoked.
 */
package app.ui.components2

import kotlinx.coroutines.CoroutineScope

class LoadDataCoroutine(
    private val input: Any?,
    private val items: List<Any?>,
    private val state: C.D_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Nf.c_2.t(this.input, this.items, this.state)
    }
}

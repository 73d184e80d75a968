/*
 * Runs one suspend step that calls state.a with anchors, MutatePriority.Default and a w.e_2 block
 * built around the chosen animation spec. create and invoke build a fresh instance at label 0 and
 * run invokeSuspend. invokeSuspend stores label 1 before the call, so a later resume only passes
 * result to Jf.e_2.B and finishes.
 */
package app.ui.components2

import androidx.compose.foundation.MutatePriority
import com.galrifen.android.corecompose.DragAnchors
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SnapToAnchorContinuation(
    @JvmField val state: w.y_2,
    @JvmField val anchors: DragAnchors,
    completion: kotlin.coroutines.Continuation<Any?>
) : Bg.i(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return SnapToAnchorContinuation(state, anchors, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation<*>) as SnapToAnchorContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        val unit = Unit
        if (label != 0) {
            if (label != 1) {
                // This class produces no labels other than 0 and 1, so any other label throws.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Jf.e_2.B(result)
            return unit
        }
        Jf.e_2.B(result)
        this.label = 1
        val state = this.state
        // When state.d() is true, state.d must be non-null; a null value calls l_2.k with
        // "snapAnimationSpec" and throws NullPointerException. When state.d() is false, w.c_2.a is
        // used.
        val animationSpec: t.z0_2 = if (state.d()) {
            state.d ?: run {
                kotlin.jvm.internal.l_2.k("snapAnimationSpec")
                throw NullPointerException()
            }
        } else {
            w.c_2.a
        }
        val dragBlock = w.e_2(state, animationSpec, null)
        val priority = MutatePriority.Default
        val dragResult = state.a(anchors, priority, dragBlock, this)
        // Returns COROUTINE_SUSPENDED only when state.a returned it; any other result ends with
        // Unit.
        if ((if (dragResult != suspended) unit else dragResult) == suspended) {
            return suspended
        }
        return unit
    }
}

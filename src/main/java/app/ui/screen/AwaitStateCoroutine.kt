/*
 * A two-argument suspend lambda that, run as a coroutine, makes one suspending call on the owner's
 * sheet state and then completes with Unit. invoke builds a fresh instance bound to the caller's
 * continuation through create and starts it. invokeSuspend is a two-state machine: label 0 makes
 * the call, and label 1 is the resumption after that call suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screen

import androidx.compose.material3.SheetState
import app.mytree.compose.UpdateEmailBottomSheetState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class AwaitStateCoroutine(
    @JvmField val owner: UpdateEmailBottomSheetState,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 before the sheet call, 1 after it.
     */
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val requester = owner
        val cont = completion as Continuation<Any?>
        return AwaitStateCoroutine(requester, cont)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        // A new instance is created on every invoke, so each run starts with its own label at 0
        // and never shares state with another run.
        return (create(scope, p2 as Continuation<*>) as AwaitStateCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val c: Continuation<Unit> = this
        val suspendReached = CoroutineSingletons.COROUTINE_SUSPENDED
        val labelValue = label
        if (labelValue == 0) {
            result.throwOnFailure()
            val requester = owner
            val state: SheetState = requester.sheetState
            // Set before the call so that, if the call suspends, the later resume enters the
            // label-1 branch instead of repeating the call.
            label = 1
            val flag = state.f(c)
            if (flag == suspendReached) {
                return suspendReached
            }
        } else if (labelValue == 1) {
            // Resumed after suspension; a failure from the sheet call is rethrown here, otherwise
            // the coroutine completes.
            result.throwOnFailure()
        } else {
            // Any label other than 0 or 1 means invokeSuspend ran without going through invoke.
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

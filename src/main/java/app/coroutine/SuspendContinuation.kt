/*
 * Holds the saved state of a suspended awaitLifecycle call. On resume it stores the result, sets
 * the label's sign bit and passes itself back into awaitLifecycle, so that call can pick up where
 * it left off.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import androidx.lifecycle.p_2
import app.compose2.ComposeScreensKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.w_2

class SuspendContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    lateinit var owner: p_2
    lateinit var holder: w_2
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit keeps the low bits of label, so label 1 becomes Int.MIN_VALUE + 1.
        this.label = label or Int.MIN_VALUE
        return ComposeScreensKt.awaitLifecycle(null, this)
    }
}

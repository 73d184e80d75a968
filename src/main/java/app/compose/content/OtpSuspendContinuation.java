/*
 * Holds resume state for RedemptionOtpViewModel.fetchOtpResult. When resumed, it stores the
 * incoming result and calls that function again with itself, so the suspend function can continue
 * from where it paused.
 */
package app.compose.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OtpSuspendContinuation extends ContinuationImpl {
    public Object result;

    public final RedemptionOtpViewModel owner;

    public int state;

    public OtpSuspendContinuation(RedemptionOtpViewModel arg, ContinuationImpl continuation) {
        super(continuation);
        this.owner = arg;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return RedemptionOtpViewModel.fetchOtpResult(owner, this);
    }
}

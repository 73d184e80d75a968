/*
 * Continuation for RedemptionHistoryViewModel.fetchPage. When resumed, it stores the incoming
 * result, sets the sign bit of labelBits, and calls fetchPage(0, null, null) again, passing itself
 * as the continuation.
 */
package app.redemption.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final RedemptionHistoryViewModel owner;

    public RetryContinuation(RedemptionHistoryViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.fetchPage(0, null, null, this);
    }
}

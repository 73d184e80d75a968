/*
 * Resumable state for RedemptionDetailViewModel.loadData. Each resume stores the incoming value in
 * result, sets the top bit of label, and calls loadData again with this object as continuation and
 * null as the second argument.
 */
package app.redemption.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RedemptionDetailViewModel owner;

    public LoadContinuation(RedemptionDetailViewModel redemptionDetailViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = redemptionDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RedemptionDetailViewModel.loadData(this.owner, null, this);
    }
}

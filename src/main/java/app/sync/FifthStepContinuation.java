/*
 * Keeps the resume state of a suspended refresh call on NotificationApi2.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FifthStepContinuation extends ContinuationImpl {

    public final NotificationApi2 api;

    public int label;

    public Object result;

    /**
     * Saves the resumed value and flags label with its sign bit. It then re-enters refresh with
     * this continuation so execution continues from the saved label.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.refresh(this);
    }

    public FifthStepContinuation(NotificationApi2 notificationApi2, ContinuationImpl continuation) {
        super(continuation);
        this.api = notificationApi2;
    }
}

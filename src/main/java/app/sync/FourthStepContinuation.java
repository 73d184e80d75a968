/*
 * Keeps the resume state of a suspended update call on NotificationApi2.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthStepContinuation extends ContinuationImpl {

    public final NotificationApi2 api;

    public int label;

    public Object result;

    /**
     * Saves the resumed value and flags label with its sign bit. It then re-enters update with a
     * null argument and this continuation to continue from the saved label.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.update(null, this);
    }

    public FourthStepContinuation(NotificationApi2 notificationApi2, ContinuationImpl continuation) {
        super(continuation);
        this.api = notificationApi2;
    }
}

/*
 * Holds resume state for ContactUsRepositoryImpl.fetchContactUs. On resume it saves the incoming
 * result, then calls fetchContactUs again with itself and passes that call's return value back
 * unchanged.
 */
package app.contactus.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;

    public final ContactUsRepositoryImpl owner;

    public int state;

    public ResumeContinuation(ContactUsRepositoryImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        Object value = this.owner.fetchContactUs(this);
        return value;
    }
}

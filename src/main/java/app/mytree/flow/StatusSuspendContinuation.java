/*
 * Holds the resume state for ListLoader.fetchList. On resume it stores the incoming result, sets
 * the sign bit of label and calls fetchList again with itself.
 */
package app.mytree.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusSuspendContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ListLoader owner;

    public StatusSuspendContinuation(ListLoader listLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = listLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchList(this);
    }
}

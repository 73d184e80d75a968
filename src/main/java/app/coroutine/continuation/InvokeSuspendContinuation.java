/*
 * Resume state for NewsDetailRepositoryImpl.getNewsDetail: invokeSuspend stores the resumed value
 * in result, then calls that method again with null as its first argument and this object as the
 * continuation.
 */
package app.coroutine.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final NewsDetailRepositoryImpl repository;

    public InvokeSuspendContinuation(NewsDetailRepositoryImpl newsDetailRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = newsDetailRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getNewsDetail(null, this);
    }
}

/*
 * Resume state for NewsFeedRepositoryImpl.getNewsPage3: each resumption stores the value in
 * result, then calls that method again with 0 and this object and returns whatever it returns.
 */
package app.coroutine.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final NewsFeedRepositoryImpl repository;

    public ResultContinuation(NewsFeedRepositoryImpl newsFeedRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = newsFeedRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getNewsPage3(0, this);
    }
}

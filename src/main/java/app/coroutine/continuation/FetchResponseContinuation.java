/*
 * Resume state for NewsFeedRepositoryImpl.getNewsFeed: invokeSuspend stores the value it is
 * resumed with in result, then calls getNewsFeed again with this object and returns that call's
 * result.
 */
package app.coroutine.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.galrifen.android.core.data.api.BaseResponseModel;

import java.util.ArrayList;

public final class FetchResponseContinuation extends ContinuationImpl {
    /**
     * Neither items nor response is assigned in this class; they are public so code holding this
     * continuation can read and write them.
     */
    public ArrayList items;

    public final NewsFeedRepositoryImpl repository;

    public Object result;

    public int label;
    public BaseResponseModel response;

    public FetchResponseContinuation(NewsFeedRepositoryImpl newsFeedRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = newsFeedRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getNewsFeed(this);
    }
}

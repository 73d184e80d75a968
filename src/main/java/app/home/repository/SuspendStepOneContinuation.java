/*
 * Continuation frame for CdsBannerRepositoryImpl.loadCdsBanners. Its Boolean result slot is not
 * written here.
 */
package app.home.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepOneContinuation extends ContinuationImpl {
    public Boolean result;
    public final CdsBannerRepositoryImpl this$0;
    public Object value;
    public int label;

    public SuspendStepOneContinuation(CdsBannerRepositoryImpl cdsBannerRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cdsBannerRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        // On resume the value is stored and label gets its sign bit. loadCdsBanners is then
        // re-entered with null, null and 0 for its other arguments.
        return this.this$0.loadCdsBanners(null, null, 0, this);
    }
}

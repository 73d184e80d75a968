/*
 * Continuation frame for BannerRepositoryImpl.loadBanners, holding the repository, the last
 * resumed value and a label.
 */
package app.home.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepTwoContinuation extends ContinuationImpl {
    public final BannerRepositoryImpl this$0;
    public Object value;
    public int label;

    public SuspendStepTwoContinuation(BannerRepositoryImpl bannerRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bannerRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        // Resuming stores the value, sets the sign bit of label, and calls loadBanners again with
        // this frame.
        return this.this$0.loadBanners(this);
    }
}

/*
 * A continuation for BannerRepositoryImpl.fetchBanners: on resume it stores the result, sets the
 * sign bit of label, and calls fetchBanners again with a null first argument and itself as the
 * continuation.
 */
package app.banner;

import coroutine.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final BannerRepositoryImpl this$0;

    public SuspendWrapper(BannerRepositoryImpl bannerRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bannerRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchBanners(null, this);
    }
}

/*
 * Saved state for suspending PageLoader.load: here L$0, not a separate field, receives the resume
 * result, and load is re-entered with null for its two other arguments.
 */
package app.banner2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLoadContinuation extends ContinuationImpl {
    public l4.f_2 L$1;
    public Object L$0;
    public int label;
    public final PageLoader this$0;

    public PageLoadContinuation(PageLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, this);
    }
}

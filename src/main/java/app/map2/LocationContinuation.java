/*
 * Saved state for suspending HuaweiMapContent.moveCamera: L$0 receives the resume result, and
 * moveCamera is re-entered with null, false and zero for its other arguments plus this
 * continuation.
 */
package app.map2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final HuaweiMapContent this$0;

    public LocationContinuation(HuaweiMapContent huaweiMapContent, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = huaweiMapContent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.moveCamera(null, null, false, 0.0f, false, 0, this);
    }
}

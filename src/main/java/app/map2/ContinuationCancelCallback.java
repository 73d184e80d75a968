/*
 * Bridges a map animation callback to a coroutine: cancellation and completion both resume the
 * stored continuation with Unit, so the waiting code cannot tell them apart.
 */
package app.map2;

import com.huawei.hms.maps.HuaweiMap;

public final class ContinuationCancelCallback implements HuaweiMap.CancelableCallback {
    public final kotlin.coroutines.Continuation continuation;

    public ContinuationCancelCallback(kotlin.coroutines.Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onCancel() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.Continuation continuation = this.continuation;
        // Any Exception from resumeWith is caught and dropped here instead of being passed back to
        // the map.
        try {
            continuation.resumeWith(unit);
        } catch (Exception unused) {
        }
    }

    @Override
    public void onFinish() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.Continuation continuation = this.continuation;
        try {
            continuation.resumeWith(unit);
        } catch (Exception unused) {
        }
    }
}

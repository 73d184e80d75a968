package app.map2;

import com.huawei.hms.maps.HuaweiMap;

/**
 * Resumes with Unit on both cancel and finish, so the waiting code cannot tell the two apart.
 */
public final class ContinuationCancelCallback implements HuaweiMap.CancelableCallback {
    public final zg.j continuation;

    public ContinuationCancelCallback(zg.j continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onCancel() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        zg.j continuation = this.continuation;
        // Any exception from resumeWith is swallowed here and never reaches the map's callback.
        try {
            continuation.resumeWith(unit);
        } catch (Exception unused) {
        }
    }

    @Override
    public void onFinish() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        zg.j continuation = this.continuation;
        try {
            continuation.resumeWith(unit);
        } catch (Exception unused) {
        }
    }
}

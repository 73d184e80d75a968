/*
 * Shared no-op HuaweiMap camera-idle listener; pass EMPTY wherever a listener is required but
 * nothing should happen.
 */
package app.map2;

import com.huawei.hms.maps.HuaweiMap;

public final class EmptyCameraIdleListener implements HuaweiMap.OnCameraIdleListener {
    public static final EmptyCameraIdleListener EMPTY = new EmptyCameraIdleListener();

    @Override
    public final void onCameraIdle() {
    }
}

/*
 * Shared listener that ignores every camera-move-started event, whatever reason code it receives.
 */
package app.map2;

import com.huawei.hms.maps.HuaweiMap;

public final class NoOpCameraMoveListener implements HuaweiMap.OnCameraMoveStartedListener {
    public static final NoOpCameraMoveListener INSTANCE = new NoOpCameraMoveListener();

    @Override
    public void onCameraMoveStarted(int i) {
    }
}

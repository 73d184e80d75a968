/*
 * Callback whose a() swaps the map's camera-idle, marker-click and camera-move-started listeners
 * for empty or no-op instances, so later map events reach none of the earlier listeners.
 */
package app.map2;

import com.huawei.hms.maps.HuaweiMap;

public final class MapSetupCallback implements U1.k_2 {
    public final HuaweiMap map;

    public MapSetupCallback(U1.j source, HuaweiMap huaweiMap) {
        this.map = huaweiMap;
    }

    @Override 
    public final void a() {
        EmptyCameraIdleListener emptyCameraIdleListener = EmptyCameraIdleListener.EMPTY;
        HuaweiMap huaweiMap = this.map;
        huaweiMap.setOnCameraIdleListener(emptyCameraIdleListener);
        huaweiMap.setOnMarkerClickListener(NoOpMarkerClickListener.INSTANCE);
        huaweiMap.setOnCameraMoveStartedListener(NoOpCameraMoveListener.INSTANCE);
    }
}

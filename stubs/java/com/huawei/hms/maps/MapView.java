// Stands in for Huawei Maps (HMS Core is not served): no tiles are drawn; the map keeps its camera,
// markers and lines in memory and tells its listeners as the real map does.
package com.huawei.hms.maps;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/** An empty view holding one map, which starts at the options' camera. */
public class MapView extends FrameLayout {
    private final HuaweiMap map = new HuaweiMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, HuaweiMapOptions options) {
        super(context);
        if (options.camera != null) map.cameraPosition = options.camera;
    }

    /** The map is ready at once (nothing is loaded here). */
    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}

// Stands in for Huawei Maps' map view (HMS Core is not on this host): a plain empty view that draws
// nothing; getMapAsync hands its one HuaweiMap stand-in to the callback on the main looper, as the
// real view does once its map is loaded. The lifecycle calls do nothing.
package com.huawei.hms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    /** The map of this view. */
    public final HuaweiMap map;

    public MapView(Context context) {
        this(context, new HuaweiMapOptions());
    }

    public MapView(Context context, HuaweiMapOptions options) {
        super(context);
        this.map = new HuaweiMap(options.getCamera());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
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

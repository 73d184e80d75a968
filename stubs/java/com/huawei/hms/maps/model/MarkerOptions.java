// Stands in for Huawei Maps (HMS Core is not served): no tiles are drawn; the map keeps its camera,
// markers and lines in memory and tells its listeners as the real map does.
package com.huawei.hms.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}

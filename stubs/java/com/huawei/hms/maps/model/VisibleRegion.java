// Stands in for Huawei Maps (HMS Core is not served): no tiles are drawn; the map keeps its camera,
// markers and lines in memory and tells its listeners as the real map does.
package com.huawei.hms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}

// Stands in for Huawei Maps' polyline (HMS Core is not on this host): draws nothing; remove takes it
// off its map's recorded polylines.
package com.huawei.hms.maps.model;

import com.huawei.hms.maps.HuaweiMap;

import java.util.List;

public final class Polyline {
    private final HuaweiMap map;
    private final List<LatLng> points;

    public Polyline(HuaweiMap map, List<LatLng> points) {
        this.map = map;
        this.points = points;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        map.polylines.remove(this);
    }
}

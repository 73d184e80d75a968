// Stands in for Huawei Maps' marker (HMS Core is not on this host): draws nothing; remove takes it
// off its map's recorded markers.
package com.huawei.hms.maps.model;

import com.huawei.hms.maps.HuaweiMap;

public final class Marker {
    private final HuaweiMap map;
    private final LatLng position;
    private final BitmapDescriptor icon;

    public Marker(HuaweiMap map, LatLng position, BitmapDescriptor icon) {
        this.map = map;
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void remove() {
        map.markers.remove(this);
    }
}

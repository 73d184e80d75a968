// Stands in for Huawei Maps (HMS Core is not served): no tiles are drawn; the map keeps its camera,
// markers and lines in memory and tells its listeners as the real map does.
package com.huawei.hms.maps.model;

import java.util.List;

/** A line on its map; remove() takes it off the map's list. */
public final class Polyline {
    private final List<Polyline> owner;

    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }
}

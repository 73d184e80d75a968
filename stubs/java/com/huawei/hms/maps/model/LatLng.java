// Stands in for Huawei Maps (HMS Core is not served): no tiles are drawn; the map keeps its camera,
// markers and lines in memory and tells its listeners as the real map does.
package com.huawei.hms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LatLng && ((LatLng) other).latitude == latitude && ((LatLng) other).longitude == longitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}

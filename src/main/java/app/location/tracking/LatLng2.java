/*
 * Immutable latitude and longitude pair in degrees that stores each request's last delivered
 * position.
 */
package app.location.tracking;

public final class LatLng2 {

    public final double latitude;
    public final double longitude;

    public LatLng2(double latitudeIn, double longitudeIn) {
        latitude = latitudeIn;
        longitude = longitudeIn;
    }
}

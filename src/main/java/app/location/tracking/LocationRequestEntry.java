/*
 * Delivery thresholds for one listener, plus the last delivery time and position that
 * LocationNotifier compares against and updates.
 */
package app.location.tracking;

import callback.LocationCallbackHolder;

public final class LocationRequestEntry {

    public final long minIntervalMillis;
    public final float minDistanceMeters;
    public final LocationCallbackHolder listener;

    /**
     * Starting at 0 lets the first fix pass any realistic interval check.
     */
    public long lastUpdateMillis = 0;
    public LatLng2 lastLocation = new LatLng2(0.0, 0.0);

    public LocationRequestEntry(long minInterval, float minDistanceIn, LocationCallbackHolder listenerIn) {
        minIntervalMillis = minInterval;
        minDistanceMeters = minDistanceIn;
        listener = listenerIn;
    }
}

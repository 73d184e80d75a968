/*
 * Hands a new location fix to each registered request entry, but only when both its minimum time
 * and minimum distance since its own last delivery are met. The entries come from the provider's
 * registry as a CopyOnWriteArrayList, so the loop walks a snapshot and entries added or removed
 * meanwhile cause no exception.
 */
package app.location.tracking;

import app.ui3.LocationClient;

import android.location.Location;

import com.google.android.gms.internal.measurement.z1_2;

import java.util.concurrent.CopyOnWriteArrayList;

import logging.Log2;

public final class LocationNotifier {

    public final LocationClient provider;

    public LocationNotifier(LocationClient provider) {
        this.provider = provider;
    }

    public final void dispatchLocation(Location location) {
        CopyOnWriteArrayList<LocationRequestEntry> entries =
                (CopyOnWriteArrayList<LocationRequestEntry>) ((z1_2) provider.registry).d;

        for (LocationRequestEntry entry : entries) {
            long now = System.currentTimeMillis();

            // The absolute value means a clock that moved backward still counts the gap. For
            // example, with a 5000 ms minimum and 1200 ms since the last delivery, this entry is
            // skipped.
            long timeDiff = Math.abs(now - entry.lastUpdateMillis);
            if (timeDiff < (long) entry.minIntervalMillis) {
                Log2.a();
                continue;
            }

            LatLng2 currentLatLng = new LatLng2(location.getLatitude(), location.getLongitude());

            float[] distanceResult = new float[1];
            // On the first fix the distance is measured from (0, 0), the entry's starting
            // position.
            Location.distanceBetween(
                    entry.lastLocation.latitude, entry.lastLocation.longitude,
                    currentLatLng.latitude, currentLatLng.longitude,
                    distanceResult
            );

            float distance = distanceResult[0];

            if (distance < (double) entry.minDistanceMeters) {
                Log2.a();
                continue;
            }

            // Time and position change only on delivery, so skipped fixes do not restart either
            // threshold.
            entry.lastUpdateMillis = now;
            entry.lastLocation = currentLatLng;
            entry.listener.onLocationChanged(location);
        }
    }
}

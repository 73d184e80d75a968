// Stand-in for the Google Direction library (com.akexorcist.googledirection, not on Maven Central):
// asks the Directions web API over Retrofit and reads its JSON; the legacy.api.base setting
// sends the call to that address instead of the maps host.
package com.akexorcist.googledirection.model;

import com.google.android.gms.maps.model.LatLng;

public class Coordination {
    private double lat;
    private double lng;

    public double getLatitude() { return lat; }
    public double getLongitude() { return lng; }
    public LatLng getCoordination() { return new LatLng(lat, lng); }
}

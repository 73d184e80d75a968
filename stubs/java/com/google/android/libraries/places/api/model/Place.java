// Stand-in for the Google Places SDK: its autocomplete screen needs Google's servers, which this host cannot reach, so no screen answers the search intent; a result intent's place is read back.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for the Google Places SDK (not served): a chosen place, name and position only. */
public class Place {

    public enum Field {
        NAME, LAT_LNG
    }

    private final String mName;
    private final LatLng mLatLng;

    public Place(String name, LatLng latLng) {
        mName = name;
        mLatLng = latLng;
    }

    public String getName() {
        return mName;
    }

    public LatLng getLatLng() {
        return mLatLng;
    }
}

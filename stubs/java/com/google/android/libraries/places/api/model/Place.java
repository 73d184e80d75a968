// Stand-in for the Google Places SDK (not served here): no place search service on this host, so
// the autocomplete screen cannot be shown and never returns a place.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class Place {
    public enum Field { NAME, LAT_LNG }

    private final String name;
    private final LatLng latLng;

    public Place(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    public String getName() { return name; }
    public LatLng getLatLng() { return latLng; }
}

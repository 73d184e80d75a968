// Stand-in for the Google Direction library (com.akexorcist.googledirection, not on Maven Central):
// asks the Directions web API over Retrofit and reads its JSON; the legacy.api.base setting
// sends the call to that address instead of the maps host.
package com.akexorcist.googledirection.request;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/** The Directions request options; unset ones are left out of the query. */
public class DirectionRequestParam {
    private String apiKey, transportMode, departureTime, language, unit, avoid, transitMode;
    private List<LatLng> waypoints;
    private boolean optimizeWaypoints, alternatives;

    public DirectionRequestParam setApiKey(String apiKey) { this.apiKey = apiKey; return this; }
    public DirectionRequestParam setTransportMode(String mode) { this.transportMode = mode; return this; }
    public DirectionRequestParam setLanguage(String language) { this.language = language; return this; }
    public DirectionRequestParam setWaypoints(List<LatLng> waypoints) { this.waypoints = waypoints; return this; }

    public String getApiKey() { return apiKey; }
    public String getTransportMode() { return transportMode; }
    public String getDepartureTime() { return departureTime; }
    public String getLanguage() { return language; }
    public String getUnit() { return unit; }
    public String getAvoid() { return avoid; }
    public String getTransitMode() { return transitMode; }
    public List<LatLng> getWaypoints() { return waypoints; }
    public boolean isOptimizeWaypoints() { return optimizeWaypoints; }
    public boolean isAlternatives() { return alternatives; }
}

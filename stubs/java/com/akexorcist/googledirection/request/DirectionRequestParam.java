// Stand-in for the Google Direction library (served from no Maven repository this build reaches): the legacy travel plan's directions over Retrofit, from the address in googledirection.base.url.
package com.akexorcist.googledirection.request;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/** Stand-in for the Google Directions client library (not served): query parameters. */
public class DirectionRequestParam {
    private String apiKey;
    private String transportMode;
    private String departureTime;
    private String language;
    private String unit;
    private String avoid;
    private String transitMode;
    private boolean alternatives;
    private List<LatLng> waypoints;
    private boolean optimizeWaypoints;

    public DirectionRequestParam setApiKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public DirectionRequestParam setTransportMode(String transportMode) {
        this.transportMode = transportMode;
        return this;
    }

    public DirectionRequestParam setLanguage(String language) {
        this.language = language;
        return this;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getTransportMode() {
        return transportMode;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getLanguage() {
        return language;
    }

    public String getUnit() {
        return unit;
    }

    public String getAvoid() {
        return avoid;
    }

    public String getTransitMode() {
        return transitMode;
    }

    public boolean isAlternatives() {
        return alternatives;
    }

    public List<LatLng> getWaypoints() {
        return waypoints;
    }

    public boolean isOptimizeWaypoints() {
        return optimizeWaypoints;
    }
}

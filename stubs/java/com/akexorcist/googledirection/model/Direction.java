// Stand-in for the Google Direction library (served from no Maven repository this build reaches): the legacy travel plan's directions over Retrofit, from the address in googledirection.base.url.
package com.akexorcist.googledirection.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Stand-in for the Google Directions client library (not served): a Directions API answer. */
public class Direction {
    @SerializedName("status")
    private String status;
    @SerializedName("routes")
    private List<Route> routeList;

    public boolean isOK() {
        return "OK".equals(status);
    }

    public List<Route> getRouteList() {
        return routeList;
    }
}

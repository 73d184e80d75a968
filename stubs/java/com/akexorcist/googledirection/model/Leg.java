// Stand-in for the Google Direction library (served from no Maven repository this build reaches): the legacy travel plan's directions over Retrofit, from the address in googledirection.base.url.
package com.akexorcist.googledirection.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Google Directions client library (not served): one leg of a route. */
public class Leg {
    @SerializedName("steps")
    private List<Step> stepList;

    public List<Step> getStepList() {
        return stepList;
    }

    /** Every point of the leg: each step's decoded polyline, or its start and end without one. */
    public ArrayList<LatLng> getDirectionPoint() {
        ArrayList<LatLng> points = new ArrayList<>();
        if (stepList == null) {
            return points;
        }
        for (Step step : stepList) {
            List<LatLng> line = step.getPolylinePoints();
            if (line.isEmpty()) {
                points.add(step.getStartLocation().getCoordination());
                points.add(step.getEndLocation().getCoordination());
            } else {
                points.addAll(line);
            }
        }
        return points;
    }
}

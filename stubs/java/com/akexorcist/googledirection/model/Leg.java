// Stand-in for the Google Direction library (com.akexorcist.googledirection, not on Maven Central):
// asks the Directions web API over Retrofit and reads its JSON; the legacy.api.base setting
// sends the call to that address instead of the maps host.
package com.akexorcist.googledirection.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Leg {
    @SerializedName("steps")
    private List<Step> stepList;
    private Info distance;
    private Info duration;

    public List<Step> getStepList() { return stepList; }
    public Info getDistance() { return distance; }
    public Info getDuration() { return duration; }

    /** The path: the first step's start, then each step's end. */
    public ArrayList<LatLng> getDirectionPoint() {
        ArrayList<LatLng> points = new ArrayList<>();
        if (stepList == null || stepList.isEmpty()) return points;
        points.add(stepList.get(0).getStartLocation().getCoordination());
        for (Step step : stepList) points.add(step.getEndLocation().getCoordination());
        return points;
    }
}

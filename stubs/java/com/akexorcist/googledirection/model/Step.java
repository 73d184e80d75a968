// Stand-in for the Google Direction library (com.akexorcist.googledirection, not on Maven Central):
// asks the Directions web API over Retrofit and reads its JSON; the legacy.api.base setting
// sends the call to that address instead of the maps host.
package com.akexorcist.googledirection.model;

import com.google.gson.annotations.SerializedName;

public class Step {
    @SerializedName("start_location")
    private Coordination startLocation;
    @SerializedName("end_location")
    private Coordination endLocation;
    private Info distance;
    private Info duration;

    public Coordination getStartLocation() { return startLocation; }
    public Coordination getEndLocation() { return endLocation; }
    public Info getDistance() { return distance; }
    public Info getDuration() { return duration; }
}

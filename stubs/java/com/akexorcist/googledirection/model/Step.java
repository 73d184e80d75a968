// Stand-in for the Google Direction library (served from no Maven repository this build reaches): the legacy travel plan's directions over Retrofit, from the address in googledirection.base.url.
package com.akexorcist.googledirection.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Google Directions client library (not served): one step of a leg. */
public class Step {
    @SerializedName("start_location")
    private Coordination startLocation;
    @SerializedName("end_location")
    private Coordination endLocation;
    @SerializedName("distance")
    private Info distance;
    @SerializedName("polyline")
    private Polyline polyline;

    public Coordination getStartLocation() {
        return startLocation;
    }

    public Coordination getEndLocation() {
        return endLocation;
    }

    public Info getDistance() {
        return distance;
    }

    /** Decodes the encoded polyline (5-digit precision) of this step. */
    List<LatLng> getPolylinePoints() {
        List<LatLng> points = new ArrayList<>();
        if (polyline == null || polyline.points == null) {
            return points;
        }
        String s = polyline.points;
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < s.length()) {
            int[] out = new int[2];
            for (int k = 0; k < 2; k++) {
                int result = 0;
                int shift = 0;
                int b;
                do {
                    b = s.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                out[k] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += out[0];
            lng += out[1];
            points.add(new LatLng(lat / 1e5, lng / 1e5));
        }
        return points;
    }

    public static class Coordination {
        @SerializedName("lat")
        private double latitude;
        @SerializedName("lng")
        private double longitude;

        public LatLng getCoordination() {
            return new LatLng(latitude, longitude);
        }
    }

    public static class Info {
        @SerializedName("value")
        private String value;

        public String getValue() {
            return value;
        }
    }

    static class Polyline {
        @SerializedName("points")
        String points;
    }
}

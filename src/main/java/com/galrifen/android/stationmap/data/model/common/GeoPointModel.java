/*
 * Immutable latitude and longitude pair that Gson fills from JSON, with equality, hashing and text
 * all based on the two values.
 */
package com.galrifen.android.stationmap.data.model.common;

import com.google.gson.annotations.SerializedName;

public final class GeoPointModel {

    /**
     * Gson accepts either "lat" or "latitude" when reading, and writes "lat"; the same holds for
     * "lon" and "longitude" below.
     */
    @SerializedName(alternate = {"latitude"}, value = "lat")
    private final double lat;

    @SerializedName(alternate = {"longitude"}, value = "lon")
    private final double lon;

    public GeoPointModel(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLon() {
        return this.lon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoPointModel)) {
            return false;
        }
        GeoPointModel geoPointModel = (GeoPointModel) obj;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.lat, geoPointModel.lat) != 0) {
            return false;
        }
        return Double.compare(this.lon, geoPointModel.lon) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(lat) + hash(lon) from the same two fields equals compares, so equal
        // points always hash alike.
        return Double.hashCode(this.lon) + (Double.hashCode(this.lat) * 31);
    }

    @Override
    public final String toString() {
        return "GeoPointModel(lat=" + this.lat + ", lon=" + this.lon + ")";
    }
}

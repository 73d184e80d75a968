/*
 * Asks the GPS location service for stations within a radius of a point and parses the results as
 * NearMeStationModel. The Builder turns a LatLng into two string parameters and the radius into a
 * third. doBuild creates the request with a fixed endpoint, method and result tag.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.garvora.galrifen.mvpvm.model.NearMeStationModel;

public class GetGPSRadianceStationRequest extends GalrifenSoapJsonApiRequest<NearMeStationModel> {

    public static final String TAG = GetGPSRadianceStationRequest.class.getName();

    public GetGPSRadianceStationRequest(Context context) {
        super(context, TAG);
        url("https://crm.example/webservice/crmgpslocation.asmx");
        method("GetGPSRadianceStationJson");
        tag("GetGPSRadianceStationJsonResult");
        data(new NearMeStationModel());
    }

    public static class Builder extends GalrifenSoapJsonApiRequest.Builder<Builder, GetGPSRadianceStationRequest> {

        public Builder(Context context) {
            super(context);
        }

        public Builder position(LatLng pos) {
            // String.valueOf on a double gives Java's shortest round-trip decimal, so 13.7563
            // stays 13.7563, while very small values use exponent form such as 1.0E-5.
            putParam("StationLat", String.valueOf(pos.latitude));
            putParam("StationLong", String.valueOf(pos.longitude));
            return this;
        }

        /**
         * The radius is sent as a decimal integer string, so 5 becomes "5"; no range is checked
         * here.
         */
        public Builder radiance(int radiance) {
            putParam("Radiance", String.valueOf(radiance));
            return this;
        }

        @Override
        protected GetGPSRadianceStationRequest doBuild() {
            return new GetGPSRadianceStationRequest(getContext());
        }
    }

}

/*
 * Configures the station search call to the CRMStation service and reads the results into a
 * StationModel. Each Builder method records one search filter as a named parameter and returns the
 * Builder, so filters chain in any order before build. The constructor only fixes the address,
 * method, result tag and data holder.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.garvora.galrifen.mvpvm.model.StationModel;

public class GetStationRequest extends GalrifenSoapJsonApiRequest<StationModel> {
    public static final String TAG = GetStationRequest.class.getName();

    private GetStationRequest(Context context) {
        super(context, TAG);

        url(IApiList.GET_STATION_API);
        method("GetStationJson");
        tag("GetStationJsonResult");
        data(new StationModel());
    }

    public static class Builder extends GalrifenSoapJsonApiRequest.Builder<Builder, GetStationRequest> {

        public Builder(Context context) {
            super(context);
        }

        /**
         * Each filter maps to one service key. For example, provinceId(10) puts ProvinceID with
         * the int 10.
         */
        public Builder provinceId(int provinceId) {
            return putParam("ProvinceID", provinceId);
        }

        public Builder amphurId(int amphurId) {
            return putParam("AmphurID", amphurId);
        }

        public Builder amphurName(String amphurName) {
            return putParam("AmphurName", amphurName);
        }

        public Builder regionId(int regionId) {
            return putParam("RegionID", regionId);
        }

        public Builder oilId(String oilId) {
            return putParam("OilID", oilId);
        }

        public Builder freeText(String freeText) {
            return putParam("FreeText", freeText);
        }

        public Builder stationServiceId(int stationServiceId) {
            return putParam("StationServiceID", stationServiceId);
        }

        /**
         * The key written here is StoresID.
         */
        public Builder storeId(String storeId) {
            return putParam("StoresID", storeId);
        }

        public Builder nearMe(boolean nearMe) {
            // The flag is sent as text: true puts NearMe=Y and false puts NearMe=N.
            return putParam("NearMe", nearMe ? "Y" : "N");
        }

        /**
         * This puts two keys, each coordinate as its decimal text. For example, location(13.75,
         * 100.5) puts StationLat "13.75" and StationLong "100.5", and the method returns the
         * result of the second putParam.
         */
        public Builder location(double lat, double lng) {
            putParam("StationLat", String.valueOf(lat));
            return putParam("StationLong", String.valueOf(lng));
        }

        public Builder radiance(int radiance) {
            return putParam("Radiance", radiance);
        }

        @Override
        protected GetStationRequest doBuild() {
            return new GetStationRequest(getContext());
        }
    }
}

/*
 * Configures a call to the CRMStationPicture service that reads a station's pictures into a
 * StationImageModel. The address, method, tag and holder are fixed in the constructor. The only
 * caller input is the station id, which is put on the Builder as a parameter.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.garvora.galrifen.mvpvm.model.StationImageModel;

public class GetStationGalleryRequest extends GalrifenSoapJsonApiRequest<StationImageModel> {
    public static final String TAG = GetStationGalleryRequest.class.getName();

    public GetStationGalleryRequest(Context context) {
        super(context, TAG);

        // This address is written inline rather than taken from IApiList.
        url("https://api.stationapp.example/webservice/CRMStationPicture.asmx");
        method("GetStationPictureJSON");
        tag("GetStationPictureJSONResult");
        data(new StationImageModel());
    }

    public static class Builder extends GalrifenSoapJsonApiRequest.Builder<Builder, GetStationGalleryRequest> {

        public Builder(Context context) {
            super(context);
        }

        public Builder setStationID(String stationID) {
            // Stores the id under the key StationID, and the method then returns this so calls can
            // chain.
            putParam("StationID", stationID);
            return this;
        }

        @Override
        protected GetStationGalleryRequest doBuild() {
            return new GetStationGalleryRequest(getContext());
        }
    }
}

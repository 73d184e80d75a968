/*
 * Requests the oil type list from the SOAP dropdown service and reads the reply into an
 * OilTypeModel. The constructor fixes the endpoint, the method and the result element, and the
 * Builder adds no parameters.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.garvora.galrifen.mvpvm.model.OilTypeModel;

public class GetOilTypeRequest extends GalrifenSoapJsonApiRequest<OilTypeModel> {

    public static final String TAG = GetOilTypeRequest.class.getName();

    public GetOilTypeRequest(Context context) {
        super(context, TAG);

        url("https://crmmobile.fuelco.example/webservice/DropdownList.asmx");
        method("GetOilJSON");
        // The element in the SOAP reply that holds the JSON result.
        tag("GetOilJSONResult");
        data(new OilTypeModel());
    }

    public static class Builder extends GalrifenSoapJsonApiRequest.Builder<Builder, GetOilTypeRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetOilTypeRequest doBuild() {
            return new GetOilTypeRequest(getContext());
        }

    }
}

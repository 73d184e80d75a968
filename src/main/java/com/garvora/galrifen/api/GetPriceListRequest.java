/*
 * Requests the oil price list from the SOAP oil service and reads the reply into a NewPriceModel.
 * The constructor fixes the endpoint, the method and the result element, and the Builder adds no
 * parameters.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.garvora.galrifen.mvpvm.model.NewPriceModel;

public class GetPriceListRequest extends GalrifenSoapJsonApiRequest<NewPriceModel> {

    public static final String TAG = GetPriceListRequest.class.getName();

    public GetPriceListRequest(Context context) {
        super(context, TAG);

        url("https://crmmobile.fuelco.example/webservice/CRMOILBCP.asmx");
        method("GetOilPriceJSON");
        // The element in the SOAP reply that holds the JSON result.
        tag("GetOilPriceJSONResult");
        data(new NewPriceModel());
    }

    public static class Builder extends GalrifenSoapJsonApiRequest.Builder<Builder, GetPriceListRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetPriceListRequest doBuild() {
            return new GetPriceListRequest(getContext());
        }

    }
}

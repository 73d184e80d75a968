/*
 * Requests the name prefix list from the SOAP dropdown service and reads the reply into a
 * PrefixModel. The constructor fixes the endpoint, the method and the result element, and the
 * Builder adds no parameters.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.garvora.galrifen.mvpvm.model.PrefixModel;

public class GetPrefixListRequest extends GalrifenSoapJsonApiRequest<PrefixModel> {

    public static final String TAG = GetPrefixListRequest.class.getName();

    public GetPrefixListRequest(Context context) {
        super(context, TAG);

        url("https://crmmobile.fuelco.example/webservice/DropdownList.asmx");
        method("GetPrefixJSON");
        // The element in the SOAP reply that holds the JSON result.
        tag("GetPrefixJSONResult");
        data(new PrefixModel());
    }

    public static class Builder extends GalrifenSoapJsonApiRequest.Builder<Builder, GetPrefixListRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetPrefixListRequest doBuild() {
            return new GetPrefixListRequest(getContext());
        }

    }
}

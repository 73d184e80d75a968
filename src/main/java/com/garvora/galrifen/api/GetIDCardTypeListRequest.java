/*
 * Requests the identity card type list from the SOAP dropdown service and reads the reply into an
 * IDCardTypeModel. The constructor fixes the endpoint, the method and the result element, and the
 * Builder adds no parameters.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.garvora.galrifen.mvpvm.model.IDCardTypeModel;

public class GetIDCardTypeListRequest extends GalrifenSoapJsonApiRequest<IDCardTypeModel> {

    public static final String TAG = GetIDCardTypeListRequest.class.getName();

    public GetIDCardTypeListRequest(Context context) {
        super(context, TAG);

        url("https://crmmobile.fuelco.example/webservice/DropdownList.asmx");
        method("GetIdentifyCardTypeJSON");
        // Names the element in the SOAP reply that holds the JSON result.
        tag("GetIdentifyCardTypeJSONResult");
        data(new IDCardTypeModel());
    }

    public static class Builder extends GalrifenSoapJsonApiRequest.Builder<Builder, GetIDCardTypeListRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetIDCardTypeListRequest doBuild() {
            return new GetIDCardTypeListRequest(getContext());
        }

    }
}

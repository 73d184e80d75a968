/*
 * Requests the member card type list from the SOAP dropdown service and reads the reply into a
 * MemberCardTypeModel. The constructor fixes the endpoint, the method and the result element, and
 * the Builder adds no parameters.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.garvora.galrifen.mvpvm.model.MemberCardTypeModel;

public class GetMemberCardTypeListRequest extends GalrifenSoapJsonApiRequest {

    public static final String TAG = GetMemberCardTypeListRequest.class.getName();

    public GetMemberCardTypeListRequest(Context context) {
        super(context, TAG);

        url("https://crmmobile.fuelco.example/webservice/DropdownList.asmx");
        method("GetMemCardTypeJSON");
        // The element in the SOAP reply that wraps the JSON payload.
        tag("GetMemCardTypeJSONResult");
        data(new MemberCardTypeModel());
    }

    public static class Builder extends GalrifenSoapJsonApiRequest.Builder<Builder, GetMemberCardTypeListRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetMemberCardTypeListRequest doBuild() {
            return new GetMemberCardTypeListRequest(getContext());
        }

    }
}

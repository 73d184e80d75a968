/*
 * Fetches the foundation dropdown list through the SOAP JSON call, with FoundationModel as the
 * parse template. It takes no parameters. The constructor is private, so instances come only from
 * Builder.doBuild.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.garvora.galrifen.mvpvm.model.FoundationModel;

public class GetFoundationRequest extends GalrifenSoapJsonApiRequest<FoundationModel> {

    public static final String TAG = GetFoundationRequest.class.getName();

    private GetFoundationRequest(Context context) {
        super(context, TAG);
        url("https://crm.example/webservice/DropdownList.asmx");
        method("GetFoundationJSON");
        tag("GetFoundationJSONResult");
        data(new FoundationModel());
    }

    public static class Builder extends GalrifenSoapJsonApiRequest.Builder<Builder, GetFoundationRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetFoundationRequest doBuild() {
            return new GetFoundationRequest(getContext());
        }
    }
}

/*
 * Configures a SOAP-style call to the dropdown-list service that reads the province list into a
 * ProvinceModel. Every setting is fixed in the constructor, so the Builder only supplies its
 * context.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.garvora.galrifen.mvpvm.model.ProvinceModel;

public class GetProvinceRequest extends GalrifenSoapJsonApiRequest {
    public static final String TAG = GetProvinceRequest.class.getName();

    public GetProvinceRequest(Context context) {
        super(context, TAG);

        // This uses the same DROPDOWN_API address as the store and service requests, and only the
        // method name tells the three apart.
        url(IApiList.DROPDOWN_API);
        method("GetProvinceJSON");
        tag("GetProvinceJSONResult");
        data(new ProvinceModel());
    }

    public static class Builder extends GalrifenSoapJsonApiRequest.Builder<Builder, GetProvinceRequest> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetProvinceRequest doBuild() {
            return new GetProvinceRequest(getContext());
        }
    }
}

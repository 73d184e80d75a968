/*
 * Fetches district entries for an amphur through the SOAP JSON call, with DistrictModel as the
 * parse template. The type parameter is fixed to DistrictModel. The Builder adds the amphur id
 * under the AmphurID key, and doBuild creates the request with a fixed endpoint, method and result
 * tag.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.garvora.galrifen.mvpvm.model.DistrictModel;

public class GetDistrictRequest extends GalrifenSoapJsonApiRequest<DistrictModel>{

    public static final String TAG = GetDistrictRequest.class.getName();

    public GetDistrictRequest(Context context) {
        super(context, TAG);
        url("https://crm.example/webservice/DropdownList.asmx");
        method("GetDistinctJSON");
        tag("GetDistinctJSONResult");
        data(new DistrictModel());
    }

    public static class Builder extends GalrifenSoapJsonApiRequest.Builder<Builder, GetDistrictRequest> {

        public Builder(Context context) {
            super(context);
        }

        public Builder forAmphurId(String amphurId) {
            putParam("AmphurID", amphurId);
            return this;
        }

        @Override
        protected GetDistrictRequest doBuild() {
            return new GetDistrictRequest(getContext());
        }
    }

}

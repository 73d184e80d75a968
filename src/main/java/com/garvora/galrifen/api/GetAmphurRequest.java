/*
 * Fetches amphur entries for a province through a SOAP call that returns JSON, parsed into
 * AmphurModel items through the data holder set in the constructor. The Builder adds the province
 * id under the ProvinceID key. doBuild creates the request with a fixed endpoint, method and
 * result tag.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.garvora.galrifen.mvpvm.model.AmphurModel;

public class GetAmphurRequest extends GalrifenSoapJsonApiRequest {

    public static final String TAG = GetAmphurRequest.class.getName();

    public GetAmphurRequest(Context context) {
        super(context, TAG);
        url("https://crm.example/webservice/DropdownList.asmx");
        method("GetAmphurJSON");
        tag("GetAmphurJSONResult");
        data(new AmphurModel());
    }

    public static class Builder extends GalrifenSoapJsonApiRequest.Builder<Builder, GetAmphurRequest> {

        public Builder(Context context) {
            super(context);
        }

        public Builder forProvinceId(String provinceId) {
            putParam("ProvinceID", provinceId);
            return this;
        }

        @Override
        protected GetAmphurRequest doBuild() {
            return new GetAmphurRequest(getContext());
        }
    }

}

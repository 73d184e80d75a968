/*
 * Configures a call to the dropdown-list service's GetStoresJSON method and reads the store list
 * into a StoreModel. Nothing beyond the context is taken from the Builder.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.garvora.galrifen.mvpvm.model.StoreModel;

public class GetStoreRequest extends GalrifenSoapJsonApiRequest<StoreModel> {
    public static final String TAG = GetStoreRequest.class.getName();

    public GetStoreRequest(Context context) {
        super(context, TAG);

        // This address is shared with the province and service requests.
        url(IApiList.DROPDOWN_API);
        method("GetStoresJSON");
        tag("GetStoresJSONResult");
        data(new StoreModel());
    }

    public static class Builder extends GalrifenSoapJsonApiRequest.Builder<Builder, GetStoreRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetStoreRequest doBuild() {
            return new GetStoreRequest(getContext());
        }
    }
}

/*
 * Configures a call to the dropdown-list service's GetStationServiceJSON method and reads the
 * station-service list into a ServiceModel. The class is typed as
 * GalrifenSoapJsonApiRequest<ServiceModel>.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.garvora.galrifen.mvpvm.model.ServiceModel;

public class GetServiceRequest extends GalrifenSoapJsonApiRequest<ServiceModel> {
    public static final String TAG = GetServiceRequest.class.getName();

    public GetServiceRequest(Context context) {
        super(context, TAG);

        url(IApiList.DROPDOWN_API);
        method("GetStationServiceJSON");
        // The result tag is the method name followed by Result.
        tag("GetStationServiceJSONResult");
        data(new ServiceModel());
    }

    public static class Builder extends GalrifenSoapJsonApiRequest.Builder<Builder, GetServiceRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetServiceRequest doBuild() {
            return new GetServiceRequest(getContext());
        }
    }
}

/*
 * Requests the notification list from the SOAP notification service and reads the reply into a
 * NotificationModel. The constructor fixes the endpoint, the method and the result element, and
 * the Builder adds no parameters.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.garvora.galrifen.mvpvm.model.NotificationModel;

public class GetNotificationListRequest extends GalrifenSoapJsonApiRequest<NotificationModel> {

    public static final String TAG = GetNotificationListRequest.class.getName();

    public GetNotificationListRequest(Context context) {
        super(context, TAG);

        url("https://crmmobile.fuelco.example/webservice/CRMNotification.asmx");
        method("APINotificationJSON");
        // The element in the SOAP reply that holds the JSON result.
        tag("APINotificationJSONResult");
        data(new NotificationModel());
    }

    public static class Builder extends GalrifenSoapJsonApiRequest.Builder<Builder, GetNotificationListRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetNotificationListRequest doBuild() {
            return new GetNotificationListRequest(getContext());
        }

    }
}

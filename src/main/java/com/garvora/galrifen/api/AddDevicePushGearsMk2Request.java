/*
 * Posts this device's push token to the push service's device-add endpoint. The Builder gathers
 * form parameters and doBuild hands a copy of them to a new request. doInitialRequest, reached
 * through the parent's onInitialRequest, posts that copy and reads the reply with an Xson reader,
 * which the parent judges only by its error state.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpPostConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;

import java.util.Hashtable;

/**
 * Adds this device's push token to the push service.
 */
public class AddDevicePushGearsMk2Request extends GalrifenApiRequest {

    public static final String TAG = AddDevicePushGearsMk2Request.class.getName();

    /**
     * Set only by Builder.doBuild, which is the only way this request gets parameters.
     */
    private Hashtable<String, String> mParams;

    private AddDevicePushGearsMk2Request(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        OkHttpPostConnection connection = new OkHttpPostConnection(context, "https://push.gears.example/api/devices/add", mParams);
        return new Xson.Builder<>().setConnection(connection).build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<Builder, AddDevicePushGearsMk2Request> {

        private final Hashtable<String, String> mParams = new Hashtable<>();

        public Builder(Context context) {
            super(context);
        }

        /**
         * Null values are not sent.
         */
        private Builder putParam(String key, String value) {
            // A null token leaves out push_token, which is the only parameter, so the post then
            // carries none.
            if (value != null)
                mParams.put(key, value);
            return this;
        }

        public Builder token(String pushToken) {
            return putParam("push_token", pushToken);
        }

        @Override
        protected AddDevicePushGearsMk2Request doBuild(Context context) {
            AddDevicePushGearsMk2Request request = new AddDevicePushGearsMk2Request(context);
            // The copy means a builder reused after build cannot change the parameters of a
            // request it already made.
            request.mParams = new Hashtable<>(mParams);
            return request;
        }
    }
}

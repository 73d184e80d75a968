/*
 * Posts a user id to the push service's user-register endpoint. Builder.userId fills the form map,
 * doBuild copies it into a new request, and doInitialRequest posts the copy and reads the answer
 * with Xson. getUserId lets a caller check the builder before building.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpPostConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;

import java.util.Hashtable;

/**
 * Registers this device's user with the push service; the member id when signed in.
 */
public class RegisterPushGearMk2Request extends GalrifenApiRequest {

    public static final String TAG = RegisterPushGearMk2Request.class.getName();

    private Hashtable<String, String> mParams;

    private RegisterPushGearMk2Request(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        OkHttpPostConnection connection = new OkHttpPostConnection(context, "https://push.gears.example/api/users/register", mParams);
        return new Xson.Builder<>().setConnection(connection).build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<Builder, RegisterPushGearMk2Request> {

        private final Hashtable<String, String> mParams = new Hashtable<>();

        public Builder(Context context) {
            super(context);
        }

        /**
         * Null values are not sent.
         */
        private Builder putParam(String key, String value) {
            // Skipping null keeps Hashtable.put from throwing, and lets the post go out with no
            // user_id.
            if (value != null)
                mParams.put(key, value);
            return this;
        }

        public Builder userId(String userId) {
            return putParam("user_id", userId);
        }

        /**
         * Returns null when userId was never called or was called with null, because putParam
         * stored nothing. A second userId call replaces the first.
         */
        public String getUserId() {
            return mParams.get("user_id");
        }

        @Override
        protected RegisterPushGearMk2Request doBuild(Context context) {
            RegisterPushGearMk2Request request = new RegisterPushGearMk2Request(context);
            request.mParams = new Hashtable<>(mParams);
            return request;
        }
    }
}

/*
 * Posts the device push token, and the user id when one is given, to the loyalty hub's register
 * endpoint. The Builder fills a form map through token and userId, and doBuild copies that map
 * into a new request. doInitialRequest posts the copy and reads the answer with Xson, and success
 * means only that the reader reports no error.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpPostConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;

import java.util.Hashtable;

/**
 * Registers the push token with the loyalty hub; the answer's "token" is kept as the hub token.
 */
public class RegisterPushBzbRequest extends GalrifenApiRequest {

    public static final String TAG = RegisterPushBzbRequest.class.getName();

    /**
     * Hashtable keeps no fixed order, so the order of the builder calls does not set the order of
     * the posted parameters.
     */
    private Hashtable<String, String> mParams;

    private RegisterPushBzbRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        OkHttpPostConnection connection = new OkHttpPostConnection(context, "https://api.loyaltyhub.example/api/device/register", mParams);
        return new Xson.Builder<>().setConnection(connection).build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<Builder, RegisterPushBzbRequest> {

        private final Hashtable<String, String> mParams = new Hashtable<>();

        public Builder(Context context) {
            super(context);
        }

        /**
         * Null values are not sent.
         */
        private Builder putParam(String key, String value) {
            // A null user id is skipped, so the register post then sends only push_token.
            if (value != null)
                mParams.put(key, value);
            return this;
        }

        public Builder token(String pushToken) {
            return putParam("push_token", pushToken);
        }

        public Builder userId(String userId) {
            return putParam("user_id", userId);
        }

        @Override
        protected RegisterPushBzbRequest doBuild(Context context) {
            RegisterPushBzbRequest request = new RegisterPushBzbRequest(context);
            request.mParams = new Hashtable<>(mParams);
            return request;
        }
    }
}

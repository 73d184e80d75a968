/*
 * Posts the device push token together with the hub token to the loyalty hub's resume endpoint.
 * token and bzbToken write separate keys, push_token and token, into one form map. doBuild copies
 * that map into a new request, and doInitialRequest posts it and reads the reply with Xson.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpPostConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;

import java.util.Hashtable;

/**
 * Renews the push registration at the loyalty hub with the hub token kept from before.
 */
public class ResumePushBzbRequest extends GalrifenApiRequest {

    public static final String TAG = ResumePushBzbRequest.class.getName();

    private Hashtable<String, String> mParams;

    private ResumePushBzbRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        // Either parameter may be absent, because a null passed to its builder method leaves that
        // key out of the post.
        OkHttpPostConnection connection = new OkHttpPostConnection(context, "https://api.loyaltyhub.example/api/device/resume", mParams);
        return new Xson.Builder<>().setConnection(connection).build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<Builder, ResumePushBzbRequest> {

        private final Hashtable<String, String> mParams = new Hashtable<>();

        public Builder(Context context) {
            super(context);
        }

        /**
         * Null values are not sent.
         */
        private Builder putParam(String key, String value) {
            if (value != null)
                mParams.put(key, value);
            return this;
        }

        public Builder token(String pushToken) {
            return putParam("push_token", pushToken);
        }

        public Builder bzbToken(String bzbToken) {
            // The key "token" is the same one UpdatePushBzbTagRequest uses for the hub token.
            return putParam("token", bzbToken);
        }

        @Override
        protected ResumePushBzbRequest doBuild(Context context) {
            ResumePushBzbRequest request = new ResumePushBzbRequest(context);
            // Each build gets its own map, so one builder can make several requests with different
            // tokens set between builds.
            request.mParams = new Hashtable<>(mParams);
            return request;
        }
    }
}

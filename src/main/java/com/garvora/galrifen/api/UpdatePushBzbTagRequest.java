/*
 * Posts one tag change to the loyalty hub's tags endpoint. The Builder takes the hub token through
 * bzbToken and the change through add or remove, both of which fill action, category, tag and
 * is_guest via the private tag method. doBuild copies the map into a new request, and
 * doInitialRequest posts it and reads the reply with Xson.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpPostConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;

import java.util.Hashtable;

/**
 * Adds or removes one push tag of a category at the loyalty hub.
 */
public class UpdatePushBzbTagRequest extends GalrifenApiRequest {

    public static final String TAG = UpdatePushBzbTagRequest.class.getName();

    private Hashtable<String, String> mParams;

    private UpdatePushBzbTagRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        OkHttpPostConnection connection = new OkHttpPostConnection(context, "https://api.loyaltyhub.example/api/device/tags", mParams);
        return new Xson.Builder<>().setConnection(connection).build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<Builder, UpdatePushBzbTagRequest> {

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

        public Builder bzbToken(String bzbToken) {
            return putParam("token", bzbToken);
        }

        public Builder add(String category, String tag, boolean isGuest) {
            // add and remove write the same keys, so calling both on one builder keeps only the
            // last call. add("news", "promo", true) then remove("news", "sale", false) posts
            // action=remove, tag=sale and is_guest=false.
            return tag("add", category, tag, isGuest);
        }

        public Builder remove(String category, String tag, boolean isGuest) {
            return tag("remove", category, tag, isGuest);
        }

        private Builder tag(String action, String category, String tag, boolean isGuest) {
            putParam("action", action);
            putParam("category", category);
            putParam("tag", tag);
            // String.valueOf gives "true" or "false", so is_guest is always sent once add or
            // remove is called, even if category or tag was null and dropped.
            return putParam("is_guest", String.valueOf(isGuest));
        }

        @Override
        protected UpdatePushBzbTagRequest doBuild(Context context) {
            UpdatePushBzbTagRequest request = new UpdatePushBzbTagRequest(context);
            request.mParams = new Hashtable<>(mParams);
            return request;
        }
    }
}

/*
 * Builds the POST request that sends login credentials to the authentication endpoint and reads
 * the reply into an AuthenModel. The nested Builder gathers form parameters in a Hashtable that
 * always starts with a fixed source entry. doBuild hands that map to a new request, and
 * doInitialRequest later opens the connection with it and wraps the connection in an Xson reader.
 */
package com.garvora.galrifen.api.member;

import android.content.Context;
import android.text.TextUtils;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpPostConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.api.GalrifenApiRequest;
import com.garvora.galrifen.mvpvm.model.AuthenModel;

import java.util.Hashtable;

public class AuthenApiRequest extends GalrifenApiRequest {

    public static final String TAG = AuthenApiRequest.class.getName();

    private Hashtable<String, String> mParams;

    public AuthenApiRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {

        OkHttpPostConnection connection = new OkHttpPostConnection(context,
                "https://api.example/middlewareapi/api/authen", mParams);

        // The casts keep the chain typed as Xson.Builder after each setter call.
        Xson.Builder reader = (Xson.Builder) ((Xson.Builder) new Xson.Builder<>().setConnection(connection)).setDataHolder(new AuthenModel());
        return reader.build();
    }
    public static class Builder extends GalrifenApiRequest.Builder<Builder, AuthenApiRequest> {

        private String id;
        private Hashtable<String, String> mParams = new Hashtable<String, String>();

        public Builder(Context context) {
            super(context);
            putParam("source", "Example Mobile Application");
        }

        @Override
        protected AuthenApiRequest doBuild(Context context) {
            AuthenApiRequest request = new AuthenApiRequest(context);
            // The request gets the builder's own map rather than a copy, so the params collected
            // so far, including source, are what is posted.
            request.mParams = mParams;
            return request;
        }

        public String id() {
            return id;
        }

        public Builder login(String username) {
            // The raw username is also kept in id so callers can read it back through id(), even
            // when putParam skipped it for being empty.
            this.id = username;
            putParam("login", username);
            return this;
        }

        public Builder password(String password) {
            putParam("password", password);
            return this;
        }

        private Builder putParam(String key, String value) {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                if (mParams == null) {
                    mParams = new Hashtable<String, String>();
                }
                mParams.put(key, value);
            }
            return this;
        }
    }

}

/*
 * Fetches notifications from the loyalty-hub noti endpoint, using a token kept in app-private
 * shared preferences. The Builder creates the request in onBuild. Each time onInitialRequest runs,
 * it reads the token, appends it to the URL and returns an Xson reader that has no data holder.
 */
package com.garvora.galrifen.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyneno.android.tool.api.impl.ApiRequest;
import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;

import java.util.Hashtable;

/**
 * Extends ApiRequest directly rather than the Galrifen base, so it uses the
 * onInitialRequest/onBuild hooks.
 */
public class GetPullNotiBzbRequest extends ApiRequest {
    private static final String TAG = GetPullNotiBzbRequest.class.getName();

    private GetPullNotiBzbRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader onInitialRequest(Context context) {

        // The token is read here rather than in the Builder, so the request uses whatever value is
        // stored when it is initialized.
        SharedPreferences pref = context.getSharedPreferences("SHARE_PREF_BZB_DATA", Context.MODE_PRIVATE);
        String token = pref.getString("SHARE_PREF_BZB_TOKEN_KEY", "");

        String url = "https://api.loyaltyhub.example/api/noti?token="+token;
        OkHttpGetConnection connection = new OkHttpGetConnection(context, url);
        return new Xson.Builder<>()
                .setConnection(connection)
                .build();
    }

    @Override
    protected String getApiDescription(IDataReader data) {
        return null;
    }

    @Override
    protected boolean isSuccess(IDataReader data) {
        return true;
    }

    public static class Builder extends ApiRequest.Builder<Builder, GetPullNotiBzbRequest> {
        private Hashtable<String, String> mParams;

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetPullNotiBzbRequest onBuild() {
            GetPullNotiBzbRequest request = new GetPullNotiBzbRequest(getContext());
            return request;
        }
    }
}

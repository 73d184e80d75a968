/*
 * Reverse-geocodes a coordinate by sending a GET to the Google Geocoding JSON endpoint and parsing
 * the reply into a GeocodeModel. The Builder collects the query parameters (API key, language,
 * latlng) in a Hashtable, and doBuild gives the request its own copy of them. When a response
 * arrives, isSuccess reads error_message and stores it. getApiDescription then returns that stored
 * text, so both must run in that order on the same instance.
 */
package com.garvora.galrifen.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.cyneno.android.tool.utils.HttpUtils;
import com.cyneno.android.tool.utils.JSONObjectBuilder;
import com.garvora.galrifen.R;
import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.mvpvm.model.GeocodeModel;

import java.util.Hashtable;

public class GetGeocodeRequest extends GalrifenApiRequest {

    public static final String TAG = GetGeocodeRequest.class.getName();

    /**
     * Query parameters copied from the Builder; doInitialRequest turns them into the query string.
     */
    private Hashtable<String, String> mParams;
    /**
     * Set only by isSuccess, so it stays null until a response has been checked.
     */
    private String mError;

    protected GetGeocodeRequest(Context context) {
        super(context, GetGeocodeRequest.TAG);
    }

    @Override
    protected boolean isSuccess(IDataReader reader) {
        // A reply with no error_message, or an empty one, counts as success; any non-empty text
        // marks failure and is kept for getApiDescription.
        mError = JSONObjectBuilder.create(reader.getResponse()).getString("error_message");
        return TextUtils.isEmpty(mError);
    }

    @Override
    protected String getApiDescription(IDataReader reader) {
        return mError;
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        String url = "https://maps.googleapis.com/maps/api/geocode/json" + HttpUtils.getParam(mParams, false, true);

        OkHttpGetConnection connection = new OkHttpGetConnection(context, url);

        // The Xson reader gets the results key, the GET connection and a fresh GeocodeModel as its
        // data holder.
        return new Xson.Builder<GeocodeModel>("results")
                .setConnection(connection)
                .setDataHolder(new GeocodeModel())
                .build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<Builder, GetGeocodeRequest> {

        private Hashtable<String, String> mParams = new Hashtable<>();

        public Builder(Context context) {
            super(context);

            // Sets the app's current language as the default; a later call to language()
            // overwrites the same key.
            language(LanguageManager.getInstance().getLanguage());
            mParams.put("key", getContext().getString(R.string.map_key_geo));
        }

        public Builder language(Language string) {
            // Hashtable rejects null values, so a Language whose forApi() returns null throws
            // NullPointerException here.
            mParams.put("language", string.forApi());
            return this;
        }

        public Builder latlng(LatLng string) {
            // Joins latitude and longitude with a comma and no space, so 13.75 and 100.5 become
            // 13.75,100.5.
            mParams.put("latlng", string.latitude + "," + string.longitude);
            return this;
        }

        @Override
        protected GetGeocodeRequest doBuild(Context context) {
            GetGeocodeRequest request = new GetGeocodeRequest(context);
            // With a copy, the Builder can be changed or reused without altering a request that is
            // already built.
            request.mParams = (Hashtable<String, String>) mParams.clone();
            return request;
        }

    }

}

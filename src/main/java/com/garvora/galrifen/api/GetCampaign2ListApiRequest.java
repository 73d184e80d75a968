/*
 * Fetches the second promotion campaign list with a GET and parses each item into a
 * PromotionCampaignModel built with 1. This is the same value
 * GetAllPromotionCampaignListApiRequest assigns to these items through setType. doInitialRequest
 * assembles the URL, connection and reader, and the Builder passes its context to doBuild.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.Log;
import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.mvpvm.model.PromotionCampaignModel;

public class GetCampaign2ListApiRequest extends GalrifenApiRequest {

    public static final String TAG = GetCampaign2ListApiRequest.class.getName();

    protected GetCampaign2ListApiRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        String url = "https://apibcp.buzzebees.com/api/campaign?byConfig=true&config=campaign_bzbs&device_app_id=YOUR_DEVICE_APP_ID&bzbTime=#bzbTime";

        // The current time in milliseconds replaces the placeholder, so consecutive requests use
        // different URLs.
        url = url.replace("#bzbTime", String.valueOf(System.currentTimeMillis()));
        // The full URL is logged at error level on every request.
        Log.e("PROMOTION_2_LIST = " + url);

        OkHttpGetConnection connection = new OkHttpGetConnection(context, url);
        return ((Xson.Builder) ((Xson.Builder) new Xson.Builder<>().setConnection(connection))
                .setDataHolder(new PromotionCampaignModel(1))).build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<Builder, GetCampaign2ListApiRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetCampaign2ListApiRequest doBuild(Context context) {
            return new GetCampaign2ListApiRequest(context);
        }
    }

}

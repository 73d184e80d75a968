/*
 * Fetches the first promotion campaign list with a GET and parses each item into a
 * PromotionCampaignModel built with 0. This matches the type GetAllPromotionCampaignListApiRequest
 * later sets on these items. doInitialRequest builds the URL, connection and reader, and the
 * Builder passes its context to doBuild.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.mvpvm.model.PromotionCampaignModel;

public class GetCampaignListApiRequest extends GalrifenApiRequest {

    public static final String TAG = GetCampaignListApiRequest.class.getName();

    public GetCampaignListApiRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        String url = "https://apibcp.buzzebees.com/api/campaign?byConfig=true&config=campaign_bangchakprivilege&device_app_id=YOUR_DEVICE_APP_ID&bzbTime=#bzbTime&top=0";
        // replace substitutes every occurrence of the placeholder; the URL holds exactly one,
        // which becomes the current time in milliseconds.
        url = url.replace("#bzbTime", String.valueOf(System.currentTimeMillis()));

        OkHttpGetConnection connection = new OkHttpGetConnection(context, url);
        return ((Xson.Builder) ((Xson.Builder) new Xson.Builder<>().setConnection(connection))
                .setDataHolder(new PromotionCampaignModel(0))).build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<Builder, GetCampaignListApiRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetCampaignListApiRequest doBuild(Context context) {
            return new GetCampaignListApiRequest(context);
        }
    }

}

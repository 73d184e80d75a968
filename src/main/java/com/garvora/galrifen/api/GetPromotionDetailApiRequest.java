/*
 * Loads the details of a single campaign and parses them into a CampaignDetailModel. Builder.id
 * stores the campaign id, doBuild copies it onto the new request, and doInitialRequest places it
 * in the URL path together with a timestamp.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.mvpvm.model.CampaignDetailModel;

public class GetPromotionDetailApiRequest extends GalrifenApiRequest {

    public static final String TAG = GetPromotionDetailApiRequest.class.getName();

    /**
     * Copied from the Builder in doBuild; it takes the place of #hilight_id as a path segment.
     */
    private String mHilightId;

    protected GetPromotionDetailApiRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        String url = "https://apibcp.buzzebees.com/api/campaign/#hilight_id?device_app_id=YOUR_DEVICE_APP_ID&bzbTime=#bzbTime";

        // With id 123 and time 1000, the path segment becomes 123 and bzbTime=1000. String.replace
        // throws NullPointerException on a null replacement, so id must be set before the request
        // runs.
        url = url.replace("#bzbTime", String.valueOf(System.currentTimeMillis()))
                .replace("#hilight_id",mHilightId);

        OkHttpGetConnection connection = new OkHttpGetConnection(context, url);

        return new Xson.Builder<>()
                .setConnection(connection)
                .setDataHolder(new CampaignDetailModel())
                .build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<Builder, GetPromotionDetailApiRequest> {

        private String mHilightId;

        public Builder(Context context) {
            super(context);
        }

        public Builder id(String id) {
            mHilightId = id;
            return this;
        }

        @Override
        protected GetPromotionDetailApiRequest doBuild(Context context) {
            GetPromotionDetailApiRequest request =  new GetPromotionDetailApiRequest(context);
            // Only the id is carried over; calling id() again later does not change this request.
            request.mHilightId = this.mHilightId;
            return  request ;
        }

    }

}

/*
 * Loads the campaign category menu for the menu_bangchakprivilege config and parses it into a
 * PromotionMenuModel. doInitialRequest stamps the current time into the URL, logs the final URL
 * and opens a GET connection. Unlike the menu_bzbs variant, its constructor is public, so it can
 * also be created without the Builder.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.Log;
import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.mvpvm.model.PromotionMenuModel;

public class GetPromotionMenuListApiRequest extends GalrifenApiRequest {

    public static final String TAG = GetPromotionMenuListApiRequest.class.getName();

    public GetPromotionMenuListApiRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        String url = "https://apibcp.buzzebees.com/api/campaigncat/menu?byConfig=true&config=menu_bangchakprivilege&device_app_id=YOUR_DEVICE_APP_ID&bzbTime=#bzbTime";

        // Milliseconds since the epoch replace #bzbTime, so each call yields a different URL.
        url = url.replace("#bzbTime", String.valueOf(System.currentTimeMillis()));

        // Writes the complete request URL to the log on every call.
        Log.e("PROMOTION_MENU_LIST = " + url);

        OkHttpGetConnection connection = new OkHttpGetConnection(context, url);

        return new Xson.Builder<>()
                .setConnection(connection)
                .setDataHolder(new PromotionMenuModel())
                .build();
    }

    /**
     * The Builder has no parameters; doBuild only creates the request with the given context.
     */
    public static class Builder extends GalrifenApiRequest.Builder<Builder, GetPromotionMenuListApiRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetPromotionMenuListApiRequest doBuild(Context context) {
            return new GetPromotionMenuListApiRequest(context);
        }

    }

}

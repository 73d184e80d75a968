/*
 * Loads the campaign category menu for the menu_bzbs config and parses it into a
 * PromotionMenuModel. doInitialRequest stamps the current time into the URL, logs the final URL
 * and opens a GET connection. It shares its model with GetPromotionMenuListApiRequest and differs
 * from it only in the config value.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.Log;
import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.mvpvm.model.PromotionMenuModel;

public class GetPromotionMenu2ListApiRequest extends GalrifenApiRequest {

    public static final String TAG = GetPromotionMenu2ListApiRequest.class.getName();

    protected GetPromotionMenu2ListApiRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        String url = "https://apibcp.buzzebees.com/api/campaigncat/menu?byConfig=true&config=menu_bzbs&device_app_id=YOUR_DEVICE_APP_ID&bzbTime=#bzbTime";

        // Milliseconds since the epoch replace #bzbTime, so each call yields a different URL.
        url = url.replace("#bzbTime", String.valueOf(System.currentTimeMillis()));

        // Writes the complete request URL to the log on every call.
        Log.e("PROMOTION_MENU_2_LIST = " + url);

        OkHttpGetConnection connection = new OkHttpGetConnection(context, url);

        return new Xson.Builder<>()
                .setConnection(connection)
                .setDataHolder(new PromotionMenuModel())
                .build();
    }

    /**
     * The Builder has no parameters; doBuild only creates the request with the given context.
     */
    public static class Builder extends GalrifenApiRequest.Builder<Builder, GetPromotionMenu2ListApiRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetPromotionMenu2ListApiRequest doBuild(Context context) {
            return new GetPromotionMenu2ListApiRequest(context);
        }

    }
}

/*
 * Loads the app's dashboard list and parses it into a CampaignModel. doInitialRequest fills two
 * placeholders in a URL template, the request time and a locale code chosen from LanguageManager,
 * and then opens a GET connection. The Builder has no settings of its own.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.mvpvm.model.CampaignModel;

public class GetHiLightApiRequest extends GalrifenApiRequest {

    public static final String TAG = GetHiLightApiRequest.class.getName();

    protected GetHiLightApiRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        String url = "https://apibcp.buzzebees.com/api/main/dashboard?app_name=bangchakprivilege_marketplace&locale=#locale&device_app_id=YOUR_DEVICE_APP_ID&bzbTime=#bzbTime";

        // The current time in milliseconds replaces #bzbTime, so each call produces a different
        // URL.
        url = url.replace("#bzbTime", String.valueOf(System.currentTimeMillis()));
        // Only English gets the first code; every other language falls through to the else branch.
        if (LanguageManager.isEn()) {
            url = url.replace("#locale", "1033"); // 1033 = EN
        }
        else
            url = url.replace("#locale", "1054"); // 1054 = TH

        OkHttpGetConnection connection = new OkHttpGetConnection(context, url);

        return new Xson.Builder<>()
                .setConnection(connection)
                .setDataHolder(new CampaignModel())
                .build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<Builder, GetHiLightApiRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetHiLightApiRequest doBuild(Context context) {
            return new GetHiLightApiRequest(context);
        }

    }

}

/*
 * Fetches a fixed promotional JSON file by HTTP GET and parses it into a TipsTricksModel. The
 * constructor is private, so instances come only from Builder.doBuild, which takes no settings.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.mvpvm.model.TipsTricksModel;

public class GetHbdPopUpImgRequest extends GalrifenApiRequest {

    public static final String TAG = GetHbdPopUpImgRequest.class.getName();

    private GetHbdPopUpImgRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        // The address is fixed; nothing from the Builder or the language setting is added to it.
        String url = "https://storage.googleapis.com/example-project-files/promo/birthday_promo.json";
        OkHttpGetConnection connection = new OkHttpGetConnection(context, url);

        return new Xson.Builder<>()
                .setConnection(connection)
                .setDataHolder(new TipsTricksModel())
                .build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<Builder, GetHbdPopUpImgRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetHbdPopUpImgRequest doBuild(Context context) {
            // Passes the Builder's own context from getContext() and ignores the context argument.
            return new GetHbdPopUpImgRequest(getContext());
        }

    }
}

/*
 * Downloads the tips-and-tricks JSON from a cloud storage bucket and reads it into a
 * TipsTricksModel. The URL is fixed inline and the request takes no parameters. Because the
 * constructor is private, the Builder's doBuild is the only way to create one.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.mvpvm.model.TipsTricksModel;

public class GetTipsTricksRequest extends GalrifenApiRequest {
    public static final String TAG = GetTipsTricksRequest.class.getName();

    private GetTipsTricksRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        // Unlike the other content requests, this address is written inline rather than taken from
        // IApiList.
        String url = "https://storage.googleapis.com/example-bucket/content/tips.json";
        OkHttpGetConnection connection = new OkHttpGetConnection(context, url);

        return new Xson.Builder<>()
                .setConnection(connection)
                .setDataHolder(new TipsTricksModel())
                .build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<GetTipsTricksRequest.Builder, GetTipsTricksRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetTipsTricksRequest doBuild(Context context) {
            return new GetTipsTricksRequest(getContext());
        }
    }
}

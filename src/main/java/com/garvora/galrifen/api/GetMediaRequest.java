/*
 * Downloads a fixed media content JSON file by GET and parses it into a MediaModel. The
 * constructor is private, so Builder.doBuild is the only way to create an instance, and it takes
 * no settings.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.mvpvm.model.MediaModel;

public class GetMediaRequest extends GalrifenApiRequest {

    public static final String TAG = GetMediaRequest.class.getName();

    private GetMediaRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        // Static address: no language, time or parameter is added to it.
        String url = "https://cms.fuelco.example/json/mediacontent.json";
        OkHttpGetConnection connection = new OkHttpGetConnection(context, url);

        return new Xson.Builder<>()
                .setConnection(connection)
                .setDataHolder(new MediaModel())
                .build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<Builder, GetMediaRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetMediaRequest doBuild(Context context) {
            return new GetMediaRequest(context);
        }

    }
}

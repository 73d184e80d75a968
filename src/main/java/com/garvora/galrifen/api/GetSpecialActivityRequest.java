/*
 * Fetches the special-activity content JSON and reads it into a SpecialActivityModel. The request
 * takes no parameters. Its private constructor leaves the Builder's doBuild as the only factory,
 * and doInitialRequest opens a plain GET each time it runs.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.mvpvm.model.SpecialActivityModel;

public class GetSpecialActivityRequest extends GalrifenApiRequest {
    public static final String TAG = GetSpecialActivityRequest.class.getName();

    private GetSpecialActivityRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        String url = IApiList.GET_SPECIAL_ACTIVITY_API;
        OkHttpGetConnection connection = new OkHttpGetConnection(context, url);

        return new Xson.Builder<>()
                .setConnection(connection)
                .setDataHolder(new SpecialActivityModel())
                .build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<GetSpecialActivityRequest.Builder, GetSpecialActivityRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetSpecialActivityRequest doBuild(Context context) {
            return new GetSpecialActivityRequest(context);
        }
    }
}

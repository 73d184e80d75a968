/*
 * Fetches the special-for-you content JSON and reads it into a Special4UModel. The request takes
 * no parameters. Its private constructor leaves the Builder's doBuild as the only factory, and
 * doInitialRequest opens a plain GET each time it runs.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.mvpvm.model.Special4UModel;

public class GetSpecial4URequest extends GalrifenApiRequest {
    public static final String TAG = GetSpecial4URequest.class.getName();

    private GetSpecial4URequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        String url = IApiList.GET_SPECIAL_4_U_API;
        OkHttpGetConnection connection = new OkHttpGetConnection(context, url);

        return new Xson.Builder<>()
                .setConnection(connection)
                .setDataHolder(new Special4UModel())
                .build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<GetSpecial4URequest.Builder, GetSpecial4URequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetSpecial4URequest doBuild(Context context) {
            return new GetSpecial4URequest(context);
        }
    }
}

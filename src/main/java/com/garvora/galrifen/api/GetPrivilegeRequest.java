/*
 * Downloads a fixed privilege content JSON file by GET and parses it into a PrivilegeModel. The
 * constructor is private, so Builder.doBuild is the only way to create an instance, and it takes
 * no settings.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.mvpvm.model.PrivilegeModel;

public class GetPrivilegeRequest extends GalrifenApiRequest {

    public static final String TAG = GetPrivilegeRequest.class.getName();

    private GetPrivilegeRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        // Static address: no language, time or parameter is added, so each call asks for the same
        // resource.
        String url = "https://crmmobile.fuelco.example/redlab/json/privilegecontent.json";
        OkHttpGetConnection connection = new OkHttpGetConnection(context, url);

        return new Xson.Builder<>()
                .setConnection(connection)
                .setDataHolder(new PrivilegeModel())
                .build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<Builder, GetPrivilegeRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetPrivilegeRequest doBuild(Context context) {
            return new GetPrivilegeRequest(context);
        }

    }
}

/*
 * Downloads a fixed privilege category JSON file by GET and parses it into a
 * PrivilegeCategoryModel. The constructor is private, so Builder.doBuild is the only way to create
 * an instance, and it takes no settings.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.mvpvm.model.PrivilegeCategoryModel;

public class GetPrivilegeCategoryRequest extends GalrifenApiRequest {

    public static final String TAG = GetPrivilegeCategoryRequest.class.getName();

    private GetPrivilegeCategoryRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        // Static address: no language, time or parameter is added, so each call asks for the same
        // resource.
        String url = "https://crmmobile.fuelco.example/redlab/json/privilegecategorycontent.json";
        OkHttpGetConnection connection = new OkHttpGetConnection(context, url);

        return new Xson.Builder<>()
                .setConnection(connection)
                .setDataHolder(new PrivilegeCategoryModel())
                .build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<Builder, GetPrivilegeCategoryRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetPrivilegeCategoryRequest doBuild(Context context) {
            return new GetPrivilegeCategoryRequest(context);
        }

    }
}

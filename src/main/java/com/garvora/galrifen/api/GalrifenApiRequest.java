package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.api.impl.ApiRequest;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.utils.JSONObjectBuilder;

/**
 * Request to the program's own backend. A response that was read counts as a success (callers
 * judge its "code" themselves); its "message" is the API's description.
 */
public abstract class GalrifenApiRequest extends ApiRequest {

    public GalrifenApiRequest(Context context, String tag) {
        super(context, tag);
    }

    protected abstract IDataReader doInitialRequest(Context context);

    @Override
    protected IDataReader onInitialRequest(Context context) {
        return doInitialRequest(context);
    }

    @Override
    protected boolean isSuccess(IDataReader reader) {
        return !reader.isError();
    }

    @Override
    protected String getApiDescription(IDataReader reader) {
        return JSONObjectBuilder.create(reader.getResponse()).getString("message");
    }

    public static abstract class Builder<B extends Builder, R extends GalrifenApiRequest> extends ApiRequest.Builder<B, R> {

        public Builder(Context context) {
            super(context);
        }

        protected abstract R doBuild(Context context);

        @Override
        protected R onBuild() {
            return doBuild(getContext());
        }
    }
}

/*
 * Fetches the promotion content JSON from the fixed GET_PROMOTION_API address and reads it into a
 * PromotionModel. The request takes no parameters, so the Builder only passes its context through
 * doBuild. The constructor is private, which makes the Builder the only way to create one.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.mvpvm.model.PromotionModel;

public class GetPromotionRequest extends GalrifenApiRequest {
    public static final String TAG = GetPromotionRequest.class.getName();

    private GetPromotionRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        String url = IApiList.GET_PROMOTION_API;
        OkHttpGetConnection connection = new OkHttpGetConnection(context, url);

        return new Xson.Builder<>()
                .setConnection(connection)
                .setDataHolder(new PromotionModel())
                .build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<GetPromotionRequest.Builder, GetPromotionRequest> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetPromotionRequest doBuild(Context context) {
            return new GetPromotionRequest(context);
        }
    }
}

/*
 * Builds the request that fetches the places attached to one promotion from the loyalty-hub
 * campaign endpoint. Callers set the promotion id on the Builder. doBuild copies that id onto a
 * new request. Later, doInitialRequest fills the URL placeholders and returns an Xson reader that
 * fills a PromotionPlaceModel.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.mvpvm.model.PromotionPlaceModel;

public class GetPromotionPlaceApiRequest extends GalrifenApiRequest {
    public final static String TAG = GetPromotionPlaceApiRequest.class.getName();
    /**
     * Holds the decimal text of the promotion id and is set only through Builder.id. It must be
     * set before doInitialRequest runs, because String.replace throws NullPointerException when
     * the replacement is null.
     */
    private String mPromotionId;

    protected GetPromotionPlaceApiRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        String url = "https://api.loyaltyhub.example/api/campaign/#promotion_id?device_locale=#device_locale&device_app_id=YOUR_APP_ID&bzbTime=#bzbTime&type=places";
        // The placeholders are replaced one at a time, and bzbTime receives the current epoch time
        // in milliseconds.
        url = url.replace("#bzbTime", String.valueOf(System.currentTimeMillis()));
        url = url.replace("#promotion_id", mPromotionId);

        // The locale code is 1033 when LanguageManager reports English and 1054 in every other
        // case.
        if (LanguageManager.isEn()) {
            url = url.replace("#device_locale" , "1033");
        }else{
            url = url.replace("#device_locale" , "1054");
        }

        OkHttpGetConnection connection = new OkHttpGetConnection(context, url);

        return new Xson.Builder<>("Places")
                .setConnection(connection)
                .setDataHolder(new PromotionPlaceModel())
                .build();
    }

    /**
     * The Builder keeps its own copy of the id and writes it into the request in doBuild, which
     * works because a nested class can reach the outer class's private field.
     */
    public static class Builder extends GalrifenApiRequest.Builder<Builder, GetPromotionPlaceApiRequest> {

        private String mPromotionId;


        public Builder(Context context) {
            super(context);
        }

        public Builder id(long promotionId){
            // Stores the id as text, so id(42) stores "42".
            mPromotionId = String.valueOf(promotionId);
            return this;
        }

        @Override
        protected GetPromotionPlaceApiRequest doBuild(Context context) {
            GetPromotionPlaceApiRequest apiRequest = new GetPromotionPlaceApiRequest(context);
            apiRequest.mPromotionId = this.mPromotionId;
            return apiRequest;
        }
    }
}

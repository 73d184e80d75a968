/*
 * Requests a fixed dashboard URL with a GET and reads the reply through Xson, without a data
 * holder, headers or parameters. Instances come only from the Builder, whose onBuild passes its
 * context to the private constructor. getApiDescription returns null, and isSuccess returns true
 * for every reply.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.api.impl.ApiRequest;
import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;

import java.util.Hashtable;

public class GetBirthDayBzbPromotionRequest extends ApiRequest {

    private static final String TAG = GetBirthDayBzbPromotionRequest.class.getName();

    private GetBirthDayBzbPromotionRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader onInitialRequest(Context context) {
        OkHttpGetConnection connection = new OkHttpGetConnection(context, "https://apibcp.buzzebees.com/api/dashboard/bangchakprivilege_marketplace?device_app_id=YOUR_DEVICE_APP_ID");
        return ((Xson.Builder) new Xson.Builder<>().setConnection(connection)).build();
    }

    @Override
    protected String getApiDescription(IDataReader reader) {
        return null;
    }

    @Override
    protected boolean isSuccess(IDataReader reader) {
        return true;
    }


    public static class Builder extends ApiRequest.Builder<Builder, GetBirthDayBzbPromotionRequest> {

        /**
         * This map is never assigned or read in the Builder, so the Builder adds no parameters to
         * the request.
         */
        private Hashtable<String, String> mParams;

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetBirthDayBzbPromotionRequest onBuild() {
            return new GetBirthDayBzbPromotionRequest(getContext());
        }
    }

}

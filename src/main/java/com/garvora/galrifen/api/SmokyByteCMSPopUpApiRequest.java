/*
 * Sends a GET to the CMS popup endpoint with the member card number as a query parameter.
 * Builder.memberCardNo stores the number and doBuild copies the map into a new request.
 * doInitialRequest appends the query string made by HttpUtils.getParam to the base URL, then reads
 * the reply with Xson.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.cyneno.android.tool.utils.HttpUtils;

import java.util.Hashtable;

/**
 * Fetches the CMS popup campaigns for a member card ("result" plus one object per campaign);
 * callers read the raw response.
 */
public class SmokyByteCMSPopUpApiRequest extends GalrifenApiRequest {

    public static final String TAG = SmokyByteCMSPopUpApiRequest.class.getName();

    private Hashtable<String, String> mParams;

    private SmokyByteCMSPopUpApiRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        String url = "https://cms.smokybyte.example/api/popup" + HttpUtils.getParam(mParams, false, true);
        return new Xson.Builder<>().setConnection(new OkHttpGetConnection(context, url)).build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<Builder, SmokyByteCMSPopUpApiRequest> {

        private final Hashtable<String, String> mParams = new Hashtable<>();

        public Builder(Context context) {
            super(context);
        }

        public Builder memberCardNo(String memberCardNo) {
            // Must be given a non-null number, since Hashtable.put throws NullPointerException on
            // a null value. A second call replaces the first number.
            mParams.put("member_card_no", memberCardNo);
            return this;
        }

        @Override
        protected SmokyByteCMSPopUpApiRequest doBuild(Context context) {
            SmokyByteCMSPopUpApiRequest request = new SmokyByteCMSPopUpApiRequest(context);
            request.mParams = new Hashtable<>(mParams);
            return request;
        }
    }
}

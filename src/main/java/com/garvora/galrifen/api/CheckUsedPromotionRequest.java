/*
 * Issues an authorised GET to a caller-supplied URL and reads the reply as Xson data through the
 * ApiRequest base. The nested Builder collects the URL and token, and onBuild copies them into a
 * new request. Both must therefore be set on the Builder before building, because onInitialRequest
 * later reads only the copied fields.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.api.impl.ApiRequest;
import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;

public class CheckUsedPromotionRequest extends ApiRequest {

    private static final String TAG = CheckUsedPromotionRequest.class.getName();

    private String mUrl;
    private String mToken;

    private CheckUsedPromotionRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader onInitialRequest(Context context) {

        OkHttpGetConnection connection = new OkHttpGetConnection(context , mUrl);
        // The header value is the word token, a space, then the stored token. A null token becomes
        // the text "token null" through string concatenation.
        connection.addHeader("Authorization", "token " + mToken);

        IDataReader reader = ((Xson.Builder) new Xson.Builder<>()
                .setConnection(connection))
                .build();

        return reader;
    }

    @Override
    protected String getApiDescription(IDataReader reader) {
        return null;
    }

    @Override
    protected boolean isSuccess(IDataReader reader) {
        // Every reply is reported as successful, whatever the reader holds.
        return true;
    }

    public static class Builder extends ApiRequest.Builder<Builder, CheckUsedPromotionRequest> {

        private String mUrl;
        private String mToken;

        public Builder(Context context) {
            super(context);
        }

        public Builder bzbToken(String userToken) {
            this.mToken = userToken;
            return this;
        }

        public Builder bzbUrl(String url) {
            this.mUrl = url;
            return this;
        }

        @Override
        protected CheckUsedPromotionRequest onBuild() {
            // The request gets its own copies of the URL and token, so changing the Builder
            // afterwards does not alter a request that was already built.
            CheckUsedPromotionRequest request = new CheckUsedPromotionRequest(getContext());
            request.mUrl = mUrl;
            request.mToken = mToken;
            return request;
        }
    }

}

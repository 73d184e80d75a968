/*
 * Builds the bearer-authorised POST request for a member's transaction history and reads the
 * reply's data into a MemberTransactionModel. The Builder's constructor pre-fills search_type Card
 * plus a default date window, which endDate and startDate may then replace, and searchVal adds the
 * card value. doBuild hands the params and token to a new request for doInitialRequest to post.
 */
package com.garvora.galrifen.api.member;

import android.content.Context;
import android.text.TextUtils;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpPostConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.api.GalrifenApiRequest;
import com.garvora.galrifen.mvpvm.model.MemberTransactionModel;
import com.garvora.galrifen.utils.AppUtils;

import java.util.Calendar;
import java.util.Hashtable;

public class GetMemberTransactionApiRequest extends GalrifenApiRequest {

    public static final String TAG = GetMemberTransactionApiRequest.class.getName();

    private Hashtable<String, String> mParams;
    private String mToken;

    public GetMemberTransactionApiRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        OkHttpPostConnection connection = new OkHttpPostConnection(context,
                "https://api.example/middlewareapi/api/member/transactions", mParams);
        connection.addHeader("Authorization", "Bearer " + mToken);

        Xson.Builder reader = (Xson.Builder) ((Xson.Builder) new Xson.Builder<>("data").setConnection(connection)).setDataHolder(new MemberTransactionModel());
        return reader.build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<Builder, GetMemberTransactionApiRequest> {

        private String mToken;
        private Hashtable<String, String> mParams = new Hashtable<String, String>();

        public Builder(Context context) {
            super(context);

            // init
            searchType("Card");

            Calendar calendar = Calendar.getInstance();

            // End Date
            endDate(AppUtils.tranactionDateFormat(calendar.getTimeInMillis()));

            // Start Date
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) - 3, 1);
            startDate(AppUtils.tranactionDateFormat(calendar.getTimeInMillis()));
        }

        @Override
        protected GetMemberTransactionApiRequest doBuild(Context context) {
            GetMemberTransactionApiRequest request = new GetMemberTransactionApiRequest(context);
            request.mParams = mParams;
            request.mToken = mToken;
            return request;
        }

        public Builder token(String token) {
            mToken = token;
            return this;
        }

        public Builder searchVal(String searchKey) {
            putParam("search_val", searchKey);
            return this;
        }

        private Builder searchType(String type) {
            putParam("search_type", type);
            return this;
        }

        public Builder endDate(String date) {
            putParam("end_date", date);
            return this;
        }

        public Builder startDate(String date) {
            putParam("start_date", date);
            return this;
        }

        private Builder putParam(String key, String value) {
            // Empty values are ignored, so passing a null or empty date to endDate or startDate
            // keeps the default set in the constructor.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                if (mParams == null) {
                    mParams = new Hashtable<String, String>();
                }
                mParams.put(key, value);
            }
            return this;
        }

    }
}

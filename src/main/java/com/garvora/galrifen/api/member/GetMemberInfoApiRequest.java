/*
 * Builds the bearer-authorised POST request for member info and reads the reply's data into a
 * MemberInfoModel. The Builder fills a Hashtable with search_val and a search_type derived from
 * the value's length. doBuild passes that map and the token to a new request, whose
 * doInitialRequest opens the connection.
 */
package com.garvora.galrifen.api.member;

import android.content.Context;
import android.text.TextUtils;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpPostConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.api.GalrifenApiRequest;
import com.garvora.galrifen.mvpvm.model.MemberInfoModel;

import java.util.Hashtable;

public class GetMemberInfoApiRequest extends GalrifenApiRequest {

    public static final String TAG = GetMemberInfoApiRequest.class.getName();

    private Hashtable<String, String> mParams;
    private String mToken;

    public GetMemberInfoApiRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        OkHttpPostConnection connection = new OkHttpPostConnection(context,
                "https://api.example/middlewareapi/api/member/info", mParams);
        // Unlike the card lookup, the header is always added here, using whatever token the
        // builder was given.
        connection.addHeader("Authorization", "Bearer " + mToken);

        Xson.Builder reader = (Xson.Builder) ((Xson.Builder) new Xson.Builder<>("data").setConnection(connection)).setDataHolder(new MemberInfoModel());
        return reader.build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<Builder, GetMemberInfoApiRequest> {

        private String mToken;
        private Hashtable<String, String> mParams = new Hashtable<String, String>();

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetMemberInfoApiRequest doBuild(Context context) {
            GetMemberInfoApiRequest request = new GetMemberInfoApiRequest(context);
            // The request shares the builder's map rather than a copy.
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

            // VALIDATE Card No & phone no.
            if(!TextUtils.isEmpty(searchKey)){
                // The rule matches the card lookup: up to 10 characters means Mobile and more
                // means Card, so 11 characters already selects Card.
                if (searchKey.length() <= 10) {
                    searchType("Mobile");

                } else {
                    searchType("Card");
                }
            }

            return this;
        }
        private Builder searchType(String type) {
            putParam("search_type", type);
            return this;
        }

        private Builder putParam(String key, String value) {
            // Empty keys or values are skipped, so a null searchVal leaves the map untouched;
            // putting a key again replaces its value.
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

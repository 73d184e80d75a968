/*
 * Builds the POST request that looks up member cards, optionally authorised with a bearer token,
 * and reads the reply's data into a MemberCardsModel. The Builder collects search_val and a
 * derived search_type in a Hashtable. doBuild passes the map reference and the token to a new
 * request, and doInitialRequest later uses them to open the connection.
 */
package com.garvora.galrifen.api.member;

import android.content.Context;
import android.text.TextUtils;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpPostConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.api.GalrifenApiRequest;
import com.garvora.galrifen.mvpvm.model.MemberCardsModel;

import java.util.Hashtable;

public class GetMemberCardsApiRequest extends GalrifenApiRequest {

    public static final String PARAM_SEARCH_TYPE = "search_type";
    public static final String PARAM_SEARCH_TYPE_KEY_CARD = "Card";
    public static final String PARAM_SEARCH_TYPE_KEY_MOBILE = "Mobile";
    public static final String TAG = GetMemberCardsApiRequest.class.getName();

    private Hashtable<String, String> mParams;
    private String mToken;

    public GetMemberCardsApiRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        OkHttpPostConnection connection = new OkHttpPostConnection(context,
                "https://api.example/middlewareapi/api/member/cards", mParams);
        // The Authorization header is added only for a non-empty token; with none set, the lookup
        // is posted without it.
        if (!TextUtils.isEmpty(mToken)) {
            connection.addHeader("Authorization", "Bearer " + mToken);
        }

        Xson.Builder reader = (Xson.Builder) ((Xson.Builder) new
                Xson.Builder<>("data")
                .setConnection(connection))
                .setDataHolder(new MemberCardsModel());
        return reader.build();
    }


    public static class Builder extends GalrifenApiRequest.Builder<Builder, GetMemberCardsApiRequest> {

        private String mToken;
        private Hashtable<String, String> mParams = new Hashtable<String, String>();

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected GetMemberCardsApiRequest doBuild(Context context) {
            GetMemberCardsApiRequest request = new GetMemberCardsApiRequest(context);
            request.mParams = mParams;
            request.mToken = mToken;
            return request;
        }

        public Builder token(String token) {
            mToken = token;
            return this;
        }

        public Builder searchVal(String searchKey) {
            // A null or empty searchKey is dropped by putParam and also skips the type choice
            // below, so neither search_val nor search_type is sent.
            putParam("search_val", searchKey);

            // VALIDATE Card No & phone no.
            if(!TextUtils.isEmpty(searchKey)){
                // Values of up to 10 characters are treated as a mobile number and longer ones as
                // a card number: a 10-character value gives Mobile, a 16-character value gives
                // Card.
                if (searchKey.length() <= 10) {
                    searchType(PARAM_SEARCH_TYPE_KEY_MOBILE);

                } else {
                    searchType(PARAM_SEARCH_TYPE_KEY_CARD);
                }
            }

            return this;
        }

        private Builder searchType(String key) {
            putParam(PARAM_SEARCH_TYPE, key);
            return this;
        }

        private Builder putParam(String key, String value) {
            // Empty keys or values are skipped, which keeps nulls out of the Hashtable since it
            // rejects them; a repeated key overwrites the earlier value.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                if (mParams == null) {
                    mParams = new Hashtable<String, String>();
                }
                mParams.put(key, value);
            }
            return this;
        }

        public String getParam(String key){
            return mParams.get(key);
        }
    }
}

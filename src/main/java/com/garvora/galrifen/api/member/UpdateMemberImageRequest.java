/*
 * Uploads a member's profile picture as a multipart POST with a bearer token and reads the reply
 * into an UpdateMemberImageModel. The Builder holds the token, card number, image path and a byte
 * array. doBuild copies these into a new request, which is the only way to create one since the
 * constructor is private. doInitialRequest then assembles the form parts and sends them.
 */
package com.garvora.galrifen.api.member;

import android.content.Context;
import android.text.TextUtils;

import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpPostMultiPartConnection;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.api.GalrifenApiRequest;
import com.garvora.galrifen.mvpvm.model.UpdateMemberImageModel;

import java.io.File;
import java.util.Hashtable;

import okhttp3.MediaType;

public class UpdateMemberImageRequest extends GalrifenApiRequest {

    public static final String TAG = UpdateMemberImageRequest.class.getName();

    private String mCardNumber;
    private String mToken;
    private String mImagePath;
    private byte[] mData;

    private UpdateMemberImageRequest(Context context) {
        super(context, TAG);
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        OkHttpPostMultiPartConnection connection = new OkHttpPostMultiPartConnection(context,
                "https://api.example/middlewareapi/api/member/UploadProfilePicture");
        connection.addHeader("Authorization", "Bearer " + mToken);
        connection.addHeader("content-type", "multipart/form-data");

        // The image goes in as a File built from mImagePath, so the path must be set on the
        // builder before build; the card number form field follows it.
        connection.addFormDataPart("", MediaType.parse("multipart/form-data"), new File(mImagePath));
        connection.addFormDataPart("card_no", mCardNumber);

        // Unlike the member lookups, no data argument is passed to the reader builder here, as in
        // the authen request.
        Xson.Builder reader = (Xson.Builder) ((Xson.Builder) new Xson.Builder<>()
                .setConnection(connection))
                .setDataHolder(new UpdateMemberImageModel());

        return reader.build();
    }

    public static class Builder extends GalrifenApiRequest.Builder<Builder, UpdateMemberImageRequest> {

        private String mToken;
        private String mCardNumber;
        private String mImagePath;
        private Hashtable<String, String> mParams;

        private byte[] mData;

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected UpdateMemberImageRequest doBuild(Context context) {
            // Field values are copied at build time, so later setter calls on the builder do not
            // change an already built request.
            UpdateMemberImageRequest request = new UpdateMemberImageRequest(context);
            request.mData = mData;
            request.mToken = mToken;
            request.mCardNumber = mCardNumber;
            request.mImagePath = mImagePath;

            return request;
        }

        public Builder imagePath(String path) {
            mImagePath = path;
            return this;
        }

        public Builder token(String token) {
            mToken = token;
            return this;
        }

        public Builder data(byte[] data) {
            mData = data;
            return this;
        }

        public Builder cardNo(String no) {
            mCardNumber = no;
            return this;
        }

        private Builder putParam(String key, String value) {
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

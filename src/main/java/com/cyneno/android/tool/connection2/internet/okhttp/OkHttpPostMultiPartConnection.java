/*
 * Collects parts in one MultipartBody builder as they are added and builds the body when the
 * connection runs. Parts added after that run are not in its request.
 */
package com.cyneno.android.tool.connection2.internet.okhttp;

import android.content.Context;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * HTTP POST of a multipart form: text fields and files, in the order added.
 */
public class OkHttpPostMultiPartConnection extends OkHttpConnection {

    private final MultipartBody.Builder mBody = new MultipartBody.Builder().setType(MultipartBody.FORM);

    public OkHttpPostMultiPartConnection(Context context, String url) {
        super(context, url);
    }

    public void addFormDataPart(String name, String value) {
        // A null value is skipped, so the field is left out rather than sent empty.
        if (value != null)
            mBody.addFormDataPart(name, value);
    }

    public void addFormDataPart(String name, MediaType type, File file) {
        // The part's filename is the file's own name. OkHttp reads the file's contents when the
        // request is written, not here.
        mBody.addFormDataPart(name, file.getName(), RequestBody.create(file, type));
    }

    @Override
    protected RequestBody createBody() {
        // build is called on each connect and gives a body of all parts added so far.
        return mBody.build();
    }
}

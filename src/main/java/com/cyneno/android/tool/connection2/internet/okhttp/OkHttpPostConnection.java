/*
 * Builds a URL-encoded form body from the parameter table each time the connection runs.
 * OkHttpConnection posts any non-null body, so this always sends a POST.
 */
package com.cyneno.android.tool.connection2.internet.okhttp;

import android.content.Context;

import java.util.Hashtable;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * HTTP POST of the params as a form.
 */
public class OkHttpPostConnection extends OkHttpConnection {

    private final Hashtable<String, String> mParams;

    public OkHttpPostConnection(Context context, String url, Hashtable<String, String> params) {
        super(context, url);
        mParams = params;
    }

    @Override
    protected RequestBody createBody() {
        FormBody.Builder builder = new FormBody.Builder();
        // A null table still yields an empty form, so the request stays a POST with no fields.
        // Hashtable iteration has no fixed order, so the field order can vary.
        if (mParams != null) {
            for (Map.Entry<String, String> param : mParams.entrySet())
                builder.add(param.getKey(), param.getValue());
        }
        return builder.build();
    }
}

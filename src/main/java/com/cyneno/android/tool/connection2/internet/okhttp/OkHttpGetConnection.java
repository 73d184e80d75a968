/*
 * Supplies no request body, so OkHttpConnection sends a plain GET to the URL with any added
 * headers.
 */
package com.cyneno.android.tool.connection2.internet.okhttp;

import android.content.Context;

import okhttp3.RequestBody;

/**
 * HTTP GET of one URL.
 */
public class OkHttpGetConnection extends OkHttpConnection {

    public OkHttpGetConnection(Context context, String url) {
        super(context, url);
    }

    @Override
    protected RequestBody createBody() {
        return null;
    }
}

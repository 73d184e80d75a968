/*
 * Performs one blocking HTTP call inside doConnect, using an OkHttpClient shared by all instances
 * with 20-second connect and read timeouts. It checks connectivity first, adds the headers, and
 * sends a POST when the subclass's createBody returns a body, otherwise a GET. Failures map to
 * ERROR_NO_NETWORK, ERROR_HTTP, ERROR_TIMEOUT or ERROR_IO.
 */
package com.cyneno.android.tool.connection2.internet.okhttp;

import android.content.Context;

import com.cyneno.android.tool.connection2.Connection2;
import com.cyneno.android.tool.utils.HttpUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One HTTP call through OkHttp; the body is read whole. The URL goes through
 * HttpUtils.toServedUrl, so the base-address setting applies.
 */
public abstract class OkHttpConnection extends Connection2 {

    /**
     * A single client serves every connection, so they share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    private final Context mContext;
    private final String mUrl;
    /**
     * The map keeps insertion order. Adding the same name again replaces its value, so each name
     * is sent once.
     */
    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    protected OkHttpConnection(Context context, String url) {
        mContext = context;
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public void addHeader(String name, String value) {
        mHeaders.put(name, value);
    }

    /**
     * null for a GET.
     */
    protected abstract RequestBody createBody();

    @Override
    protected ConnectionDescriptor doConnect() {
        // A null context skips the connectivity check and goes straight to the request.
        if (mContext != null && !HttpUtils.isHasNetworkConnection(mContext))
            return new ConnectionDescriptor(ERROR_NO_NETWORK, "No network connection");
        Request.Builder builder = new Request.Builder().url(HttpUtils.toServedUrl(mUrl));
        for (Map.Entry<String, String> header : mHeaders.entrySet())
            builder.addHeader(header.getKey(), header.getValue());
        RequestBody body = createBody();
        if (body != null)
            builder.post(body);
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            // A non-2xx status gives ERROR_HTTP with a message such as "HTTP 404 Not Found", and
            // the body of such a response is not read.
            if (!response.isSuccessful())
                return new ConnectionDescriptor(ERROR_HTTP, "HTTP " + response.code() + " " + response.message());
            // The body is copied into memory before try-with-resources closes the response, so the
            // stream handed on is in memory.
            return new ConnectionDescriptor(new ByteArrayInputStream(response.body().bytes()));
        } catch (SocketTimeoutException e) {
            return new ConnectionDescriptor(ERROR_TIMEOUT, e.toString());
        } catch (IOException e) {
            return new ConnectionDescriptor(ERROR_IO, e.toString());
        }
    }
}

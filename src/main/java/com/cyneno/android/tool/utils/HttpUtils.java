package com.cyneno.android.tool.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HTTP helpers. The base-address setting lives here: when the system property
 * "legacy.api.base" holds an address (such as http://127.0.0.1:8080), every request URL keeps its
 * path and query but goes to that address instead of the host it names.
 */
public final class HttpUtils {

    public static final String BASE_URL_PROPERTY = "legacy.api.base";

    private HttpUtils() {
    }

    public static String toServedUrl(String url) {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (TextUtils.isEmpty(base) || !isHttpConnection(url))
            return url;
        Uri uri = Uri.parse(url);
        String rest = url.substring(url.indexOf(uri.getAuthority()) + uri.getAuthority().length());
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + rest;
    }

    public static boolean isHttpConnection(String url) {
        if (url == null)
            return false;
        String lower = url.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    public static boolean isHasNetworkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The params as a query: "?a=1&b=2", without the "?" when withoutMark is set, each value
     * URL-encoded when encode is set. No params give "".
     */
    public static String getParam(Map<String, String> params, boolean withoutMark, boolean encode) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                sb.append(sb.length() == 0 ? (withoutMark ? "" : "?") : "&");
                sb.append(param.getKey()).append('=').append(encode ? encode(param.getValue()) : param.getValue());
            }
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}

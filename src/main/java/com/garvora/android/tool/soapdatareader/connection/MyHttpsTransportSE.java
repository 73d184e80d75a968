/*
 * ksoap2 HTTPS transport whose constructors all forward to the parent. The Uri forms split a Uri
 * into host, port and path, and the shortest one uses a 20000 timeout.
 */
package com.garvora.android.tool.soapdatareader.connection;

import android.net.Uri;

import java.net.Proxy;

import org.ksoap2.transport.HttpsTransportSE;

public class MyHttpsTransportSE extends HttpsTransportSE {
    public MyHttpsTransportSE(Uri uri) {
        this(uri, 20000);
    }

    public MyHttpsTransportSE(Uri uri, int timeout) {
        this(uri.getHost(), uri.getPort(), uri.getPath(), timeout);
    }

    public MyHttpsTransportSE(String host, int port, String file, int timeout) {
        super(host, port, file, timeout);
    }

    public MyHttpsTransportSE(Proxy proxy, String host, int port, String file, int timeout) {
        super(proxy, host, port, file, timeout);
    }
}

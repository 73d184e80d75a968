// Stand-in for the ksoap2 library (not on Maven Central): written from the legacy app's callers.
package org.ksoap2.transport;

import java.net.Proxy;

/** The HTTPS transport, given host, port (0 or less: the default) and path. */
public class HttpsTransportSE extends HttpTransportSE {

    public HttpsTransportSE(String host, int port, String file, int timeout) {
        this(null, host, port, file, timeout);
    }

    public HttpsTransportSE(Proxy proxy, String host, int port, String file, int timeout) {
        super(proxy, "https://" + host + (port > 0 ? ":" + port : "") + file, timeout);
    }
}

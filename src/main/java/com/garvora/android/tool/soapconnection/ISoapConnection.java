/*
 * Describes a SOAP call target with its endpoint, namespace, method, action, timeout and error
 * handler. It can run the call asynchronously through connect or on the caller's thread through
 * immediateConnect, and it reports through a listener.
 */
package com.garvora.android.tool.soapconnection;

import com.cyneno.android.tool.connection2.handler.ErrorHandler;

import org.ksoap2.SoapEnvelope;

public interface ISoapConnection {

    String getUrl();

    String getNameSpace();

    String getMethod();

    String getAction();

    void setErrorHandler(ErrorHandler handler);

    ErrorHandler getErrorHandler();

    void setTimeout(int millis);

    void connect();

    void immediateConnect();

    void disconnect();

    ISoapConnection deepCopy();

    void setConnectionListener(SoapConnectionListener soapConnectionListener);

    /**
     * Receives either the envelope after a successful call or an error code with its message.
     */
    interface SoapConnectionListener {

        void onConnected(ISoapConnection connection, SoapEnvelope envelope);

        void onConnectFailed(ISoapConnection connection, int code, String error);
    }
}

/*
 * Sends a SOAP envelope from an ISoapEnvelopeBuilder to a URL with ksoap2 and reports the outcome
 * to a listener. connect runs the call on a new thread, and immediateConnect runs it on the
 * calling thread. In both cases the listener callbacks run on the thread that made the call.
 * Before a failure is reported, an optional ErrorHandler may rewrite its message. The listener
 * field is copied into a local before each use, so disconnect can clear it at any time.
 */
package com.garvora.android.tool.soapconnection;

import android.net.Uri;

import com.cyneno.android.tool.connection2.Connection2;
import com.cyneno.android.tool.connection2.handler.ErrorHandler;
import com.cyneno.android.tool.utils.HttpUtils;
import com.garvora.android.tool.soapdatareader.ISoapEnvelopeBuilder;
import com.garvora.android.tool.soapdatareader.connection.MyHttpsTransportSE;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.transport.HttpResponseException;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class SoapConnection implements ISoapConnection{

    private String mUrl;
    private ErrorHandler mErrorHandler;
    private SoapConnectionListener mSoapConnectionListener;
    /**
     * Timeout in milliseconds, passed to the transport; the default is 20000.
     */
    private int mTime = 20000;

    private ISoapEnvelopeBuilder mSoapEnvelopeBuilder;
    /**
     * This field is set by connect and never cleared, so each instance starts at most one
     * background call.
     */
    private ConnectThread mConnectThread;

    public SoapConnection(String url, ISoapEnvelopeBuilder builder){
        // Stores what HttpUtils.toServedUrl returns; getUrl and deepCopy use that stored value.
        mUrl = HttpUtils.toServedUrl(url);
        mSoapEnvelopeBuilder = builder;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public String getNameSpace() {
        return mSoapEnvelopeBuilder.getNameSpace();
    }

    @Override
    public String getMethod() {
        return mSoapEnvelopeBuilder.getMethod();
    }

    @Override
    public String getAction() {
        return mSoapEnvelopeBuilder.getAction();
    }

    @Override
    public void connect() {
        // A second call does nothing, even after the first thread has finished; use deepCopy to
        // call again.
        if (mConnectThread != null)
            return;

        mConnectThread = new ConnectThread();
        mConnectThread.start();
    }

    @Override
    public void immediateConnect() {
        // Builds a new envelope on every call.
        doConnect(mSoapEnvelopeBuilder.build());
    }

    @Override
    public void disconnect() {
        // Only drops the listener; a call already running continues, but its result is no
        // longer reported.
        mSoapConnectionListener = null;
    }

    @Override
    public void setTimeout(int millis) {
        mTime = millis;
    }

    @Override
    public void setConnectionListener(SoapConnectionListener soapConnectionListener) {
        mSoapConnectionListener = soapConnectionListener;
    }

    @Override
    public SoapConnection deepCopy() {
        // The copy shares the same builder but not the listener, which must be set again.
        SoapConnection connection = new SoapConnection(getUrl(), mSoapEnvelopeBuilder);
        connection.setErrorHandler(getErrorHandler());
        connection.setTimeout(mTime);

        return connection;
    }

    @Override
    public void setErrorHandler(ErrorHandler handler) {
        mErrorHandler = handler;
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return mErrorHandler;
    }

    protected void doConnect(){
        doConnect(mSoapEnvelopeBuilder.build());
    }

    /**
     * Returns the envelope it was given, also when the call failed; an answer is reported through
     * the listener's onConnected, failures only through updateError.
     */
    protected SoapEnvelope doConnect(SoapEnvelope envelope){

        String strUrl = getUrl();
        String strAction = getAction();

        HttpTransportSE transportSE;
        if (strUrl.toLowerCase().startsWith("https://"))
            transportSE = new MyHttpsTransportSE(Uri.parse(strUrl), mTime);
        else
            transportSE = new HttpTransportSE(strUrl, mTime);

        try {
            // SocketTimeoutException extends IOException, so its catch must stay ahead of the
            // IOException catch to keep ERROR_TIMEOUT.
            transportSE.call(strAction, envelope);
            // Reading the field once means a disconnect between the null check and the call cannot
            // cause a null dereference.
            SoapConnectionListener listener = mSoapConnectionListener;
            if (listener != null)
                listener.onConnected(this, envelope);
        } catch (SocketTimeoutException e) {
            // socket timeout
            updateError(Connection2.ERROR_TIMEOUT, e.toString());
            e.printStackTrace();
        } catch (HttpResponseException e){
            // http error
            updateError(Connection2.ERROR_HTTP, e.toString());
            e.printStackTrace();
        } catch (IOException e) {
            // io error
            updateError(Connection2.ERROR_IO, e.toString());
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            // xml parse error
            updateError(16777184, e.toString());
            e.printStackTrace();
        }

        return envelope;
    }

    private void updateError(int code, String error){
        // The handler's return value replaces the message passed to the listener; the code stays
        // the same.
        if (mErrorHandler != null)
            error = mErrorHandler.handlerError(code, error);

        SoapConnectionListener listener = mSoapConnectionListener;
        if (listener != null)
            listener.onConnectFailed(this, code, error);
    }

    //////////////////////////
    //// CONNECT THREAD
    class ConnectThread extends Thread{

        @Override
        public void run() {
            // Runs the blocking call on this thread, so the listener is called from here.
            immediateConnect();
        }
    }
}

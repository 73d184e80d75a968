/*
 * Runs one SOAP request per read and passes the parsed results to the inherited DataReader through
 * addData. doRead clears the error, checks the network, builds a fresh envelope and transport from
 * the adapter, calls the service and hands the answered envelope to the adapter, which calls back
 * addData. read() does this on one background thread and readNow() on the caller's thread; both
 * end in handlerException, which records any failure and calls updateListener. stopRead flags the
 * running thread so its late data and report are dropped.
 */
package com.garvora.android.tool.soapdatareader;

import android.content.Context;

import com.cyneno.android.tool.connection2.Connection2;
import com.cyneno.android.tool.data.datareader.DataReader;
import com.cyneno.android.tool.utils.HttpUtils;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.Transport;
import org.xmlpull.v1.XmlPullParserException;

public class SoapDataReader<T> extends DataReader<T> {
    private Context mContext;
    private ISoapDataReaderAdapter mSoapDataReaderAdapter;
    public SoapDataReader(Context context,ISoapDataReaderAdapter adapter)
    {
        mContext=context;
        mSoapDataReaderAdapter=adapter;
    }

    public Context getContext()
    {
        return mContext;
    }


    /**
     * Blocks the caller until the call, the parsing and the listener update have finished.
     */
    public void readNow() {
        Exception exception=doRead();
        handlerException(exception);
    }

    private ReadThread mReadThread;
    @Override
    public synchronized void read() {
        if(mReadThread!=null)
            return;
        mReadThread=new ReadThread();
        mReadThread.start();
    }
    @Override
    public synchronized void stopRead() {
        if(mReadThread!=null)
        {
            // The thread still runs to completion; the flag only stops it from adding data or reporting. Clearing
            // mReadThread lets read() start a fresh thread at once.
            mReadThread.mIgnoreResponse=true;
        }
        endRead();
    }
    @Override
    protected void addData(T data) {
        // Data is dropped only when it arrives on a ReadThread that stopRead has flagged; calls
        // made from readNow always go through.
        Thread thread=Thread.currentThread();
        if(thread instanceof SoapDataReader.ReadThread && ((SoapDataReader.ReadThread) thread).mIgnoreResponse)
            return;
        super.addData(data);
    }
    private void endRead()
    {
        mReadThread=null;
    }
    private Exception doRead()
    {
        // Without a context nothing is read and no error is set, yet handlerException still calls
        // updateListener.
        Context context=getContext();
        if(context==null)
            return null;
        setError(0,null);
        Exception exception=null;
        if(!HttpUtils.isHasNetworkConnection(getContext()))
        {
            setError(Connection2.ERROR_NO_NETWORK,"No network connection");
        }else
        {
            ISoapEnvelopeBuilder builder=mSoapDataReaderAdapter.soapEnvelopeBuilder();
            ISoapTransportBuilder transportBuilder=mSoapDataReaderAdapter.soapTransportBuilder();
            SoapEnvelope soapEnvelope=builder.build();
            Transport mHttpTransport = transportBuilder.build();
            try {
                // If the call or getResponse throws an IOException or XmlPullParserException,
                // readData is skipped and the exception is returned; the value getResponse returns
                // is not used.
                mHttpTransport.call(builder.getAction(), soapEnvelope);
                if(soapEnvelope instanceof SoapSerializationEnvelope)
                {
                    SoapSerializationEnvelope sse= (SoapSerializationEnvelope) soapEnvelope;
                    sse.getResponse();
                }
                mSoapDataReaderAdapter.readData(this,soapEnvelope);
            }catch (IOException e)
            {
                exception=e;
                e.printStackTrace();
            } catch (XmlPullParserException e)
            {
                exception=e;
                e.printStackTrace();
            }
        }
        return exception;
    }

    private void handlerException(Exception exception)
    {
        if(exception!=null)
        {
            // Every caught exception is reported under this one fixed code with its message;
            // updateListener runs whether or not there was an error.
            setError(16777184,exception.getMessage());
        }
        updateListener();
    }
    class ReadThread extends Thread
    {
        /**
         * Volatile because stopRead sets it from another thread while run reads it.
         */
        private volatile boolean mIgnoreResponse;
        @Override
        public void run() {
            Exception exception=doRead();
            // A stopped thread skips reporting and leaves mReadThread alone, since stopRead has
            // already cleared it.
            if(!mIgnoreResponse)
            {
                handlerException(exception);
                synchronized (SoapDataReader.this)
                {
                    // The identity check clears the slot only if it still holds this thread.
                    if(mReadThread==this)
                        endRead();
                }
            }
        }
    }
    public static class Builder<T> extends DataReader.Builder<T,Builder,SoapDataReader<T>>
    {
        private Context mContext;
        private ISoapDataReaderAdapter mSoapDataReaderAdapter;
        public Builder(Context context)
        {
            mContext=context;
        }
        public Context getContext()
        {
            return mContext;
        }
        @Override
        protected SoapDataReader onBuild() {
            // The adapter must be set before building, because doRead calls it without a null
            // check.
            return new SoapDataReader(getContext(),mSoapDataReaderAdapter);
        }
        public Builder setSoapDataReaderAdapter(ISoapDataReaderAdapter adapter)
        {
            mSoapDataReaderAdapter=adapter;
            return this;
        }
    }
}

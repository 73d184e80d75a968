/*
 * Drives a DataReader from an IConnection2. The builder copies the connection and data holder onto
 * the reader after the base builder has made it and attached its listener. read registers a
 * callback and starts the connection, and that callback stores the outcome through setError and
 * setResponse before calling updateListener. readFromInputStream runs inside that callback.
 */
package com.cyneno.android.tool.data.datareader;

import com.cyneno.android.tool.connection2.Connection2;
import com.cyneno.android.tool.connection2.IConnection2;

import java.io.InputStream;

/**
 * Reads one connection: its stream goes to readFromInputStream, whose text becomes the response;
 * items are mapped into copies of the data holder's class.
 */
public abstract class BaseDataReader<T> extends DataReader<T> {

    private IConnection2 mConnection;
    private T mDataHolder;

    protected T getDataHolder() {
        return mDataHolder;
    }

    public IConnection2 getConnection() {
        return mConnection;
    }

    /**
     * Returns the text read; it becomes the reader's response.
     */
    public abstract String readFromInputStream(InputStream in);

    @Override
    public void read() {
        // Without a connection the listener hears an ERROR_IO failure at once, on the calling
        // thread, so a read always ends in a notification.
        if (mConnection == null) {
            setError(Connection2.ERROR_IO, "No connection");
            updateListener();
            return;
        }
        mConnection.setConnectionListener(new IConnection2.ConnectionListener() {
            @Override
            public void onConnectFinish(IConnection2 connection, Connection2.ConnectionDescriptor descriptor) {
                if (descriptor.isSuccess()) {
                    // A success resets the error code to 0, which isError reads as no error.
                    setError(0, null);
                    setResponse(readFromInputStream(descriptor.getInputStream()));
                } else {
                    setError(descriptor.getErrorCode(), descriptor.getError());
                }
                updateListener();
            }
        });
        mConnection.connect();
    }

    @Override
    public void stopRead() {
        if (mConnection != null) {
            // The listener is cleared before stopping, so a callback arriving during the stop
            // cannot write results or notify.
            mConnection.setConnectionListener(null);
            mConnection.stopConnect();
        }
    }

    public static abstract class Builder<T, B extends Builder, R extends BaseDataReader<T>>
            extends DataReader.Builder<T, B, R> {

        private IConnection2 mConnection;
        private T mDataHolder;

        public B setConnection(IConnection2 connection) {
            mConnection = connection;
            return (B) this;
        }

        public B setDataHolder(T dataHolder) {
            mDataHolder = dataHolder;
            return (B) this;
        }

        @Override
        public R build() {
            // super.build runs onBuild and attaches the listener, so the connection and holder are
            // not yet set while onBuild runs.
            R reader = super.build();
            ((BaseDataReader<T>) reader).mConnection = mConnection;
            ((BaseDataReader<T>) reader).mDataHolder = mDataHolder;
            return reader;
        }
    }
}

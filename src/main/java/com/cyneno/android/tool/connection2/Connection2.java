/*
 * Gives every connection the same life cycle. connect starts one thread that calls
 * immediateConnect and then tells the listener. immediateConnect runs the subclass's doConnect on
 * the caller's thread and stores the outcome. stopConnect only raises a flag. The descriptor and
 * the flag are volatile, so writes made on the worker thread are seen by other threads. A
 * RuntimeException from doConnect becomes an ERROR_IO descriptor instead of escaping.
 */
package com.cyneno.android.tool.connection2;

import java.io.InputStream;

/**
 * Base of the connections: a background thread around doConnect, the outcome kept in a
 * descriptor.
 */
public abstract class Connection2 implements IConnection2 {

    public static final int ERROR_NO_NETWORK = 16776960;
    public static final int ERROR_HTTP = 16776961;
    public static final int ERROR_IO = 16776962;
    public static final int ERROR_TIMEOUT = 16776963;

    private volatile ConnectionListener mConnectionListener;
    private volatile ConnectionDescriptor mDescriptor;
    private volatile boolean mStopped;
    private Thread mThread;

    protected abstract ConnectionDescriptor doConnect();

    protected boolean isStopped() {
        return mStopped;
    }

    @Override
    public synchronized void connect() {
        // While a thread is running, further connect calls do nothing. Once that thread ends,
        // connect can start a new one.
        if (mThread != null)
            return;
        // The stop flag is reset here, so a connection that was stopped can be connected again.
        mStopped = false;
        mThread = new Thread() {
            @Override
            public void run() {
                immediateConnect();
                ConnectionListener listener = mConnectionListener;
                // A stop during the work suppresses the listener call. doConnect still runs to its
                // end unless it checks isStopped, and its descriptor is still stored.
                if (!mStopped && listener != null)
                    listener.onConnectFinish(Connection2.this, mDescriptor);
                // mThread is cleared under the same lock that connect holds, so a racing connect
                // sees either the old thread or null.
                synchronized (Connection2.this) {
                    mThread = null;
                }
            }
        };
        mThread.start();
    }

    @Override
    public void immediateConnect() {
        ConnectionDescriptor descriptor;
        try {
            descriptor = doConnect();
        } catch (RuntimeException e) {
            // A NullPointerException in doConnect, for example, ends as ERROR_IO with the
            // exception's toString as the message.
            descriptor = new ConnectionDescriptor(ERROR_IO, e.toString());
        }
        mDescriptor = descriptor;
    }

    @Override
    public void stopConnect() {
        // This only sets the flag. A subclass sees the stop through isStopped.
        mStopped = true;
    }

    @Override
    public void stopLoadAll() {
        stopConnect();
    }

    @Override
    public void setConnectionListener(ConnectionListener listener) {
        mConnectionListener = listener;
    }

    @Override
    public ConnectionDescriptor getConnectionDescription() {
        return mDescriptor;
    }

    /**
     * Outcome of one connect: the stream on success, else an error code and message.
     */
    public static class ConnectionDescriptor {
        private final InputStream mInputStream;
        private final int mErrorCode;
        private final String mError;

        public ConnectionDescriptor(InputStream inputStream) {
            mInputStream = inputStream;
            mErrorCode = 0;
            mError = null;
        }

        public ConnectionDescriptor(int errorCode, String error) {
            mInputStream = null;
            mErrorCode = errorCode;
            mError = error;
        }

        public boolean isSuccess() {
            // Success depends only on a stream being present. An error code of 0 with a null
            // stream still counts as failure.
            return mInputStream != null;
        }

        public InputStream getInputStream() {
            return mInputStream;
        }

        public int getErrorCode() {
            return mErrorCode;
        }

        public String getError() {
            return mError;
        }
    }
}

package com.cyneno.android.tool.connection2;

/**
 * One source of bytes (internet, file, asset, cache). connect runs in the background and tells the
 * listener; immediateConnect runs on the calling thread; either leaves the outcome in the
 * connection description.
 */
public interface IConnection2 extends StopLoadListener {

    void connect();

    void immediateConnect();

    void stopConnect();

    void setConnectionListener(ConnectionListener listener);

    Connection2.ConnectionDescriptor getConnectionDescription();

    interface ConnectionListener {
        void onConnectFinish(IConnection2 connection, Connection2.ConnectionDescriptor descriptor);
    }
}

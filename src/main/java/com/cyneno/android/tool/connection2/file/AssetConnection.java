/*
 * Opens a path inside the app's assets through the context's AssetManager and returns the open
 * stream as a successful descriptor. A missing asset, or any other IOException, becomes ERROR_IO
 * with the exception text.
 */
package com.cyneno.android.tool.connection2.file;

import android.content.Context;

import com.cyneno.android.tool.connection2.Connection2;

import java.io.IOException;

/**
 * Reads a file from the app's assets.
 */
public class AssetConnection extends Connection2 {

    private final Context mContext;
    private final String mPath;

    public AssetConnection(Context context, String path) {
        mContext = context;
        mPath = path;
    }

    @Override
    protected ConnectionDescriptor doConnect() {
        try {
            // The stream is left open, for whoever reads the descriptor to consume and close.
            return new ConnectionDescriptor(mContext.getAssets().open(mPath));
        } catch (IOException e) {
            return new ConnectionDescriptor(ERROR_IO, e.toString());
        }
    }
}

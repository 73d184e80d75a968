/*
 * Opens a file by path during connect and wraps the outcome in a FileConnectionDescriptor. That
 * descriptor carries the path alongside the stream or error, so a listener can tell which file the
 * outcome belongs to.
 */
package com.cyneno.android.tool.connection2.file;

import com.cyneno.android.tool.connection2.Connection2;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads a file by its absolute path.
 */
public class FileConnection extends Connection2 {

    private final String mPath;

    public FileConnection(String path) {
        mPath = path;
    }

    @Override
    protected ConnectionDescriptor doConnect() {
        try {
            // A missing or unreadable path throws FileNotFoundException, an IOException, and ends
            // as ERROR_IO.
            return new FileConnectionDescriptor(new FileInputStream(mPath), mPath);
        } catch (IOException e) {
            return new FileConnectionDescriptor(ERROR_IO, e.toString(), mPath);
        }
    }

    /**
     * getConnectionDescription is typed as the base descriptor, so reading getPath takes a cast.
     * The constructors are package-private, so only this package creates these descriptors.
     */
    public static class FileConnectionDescriptor extends ConnectionDescriptor {
        private final String mPath;

        FileConnectionDescriptor(java.io.InputStream in, String path) {
            super(in);
            mPath = path;
        }

        FileConnectionDescriptor(int code, String error, String path) {
            super(code, error);
            mPath = path;
        }

        public String getPath() {
            return mPath;
        }
    }
}

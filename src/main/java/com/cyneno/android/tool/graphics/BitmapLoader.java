/*
 * Works over one connection. load installs a callback and connects, and the callback reads the
 * whole stream into bytes, decodes it and reports. stopLoad raises a flag that the callback checks
 * before reporting, then stops the connection.
 */
package com.cyneno.android.tool.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cyneno.android.tool.connection2.Connection2;
import com.cyneno.android.tool.connection2.IConnection2;
import com.cyneno.android.tool.utils.IOUtils;

/**
 * Loads a bitmap from a connection in the background, sampled down towards the set size (a size
 * of -1 or 0 keeps the full image), and hands it to the listener, null when it fails.
 */
public class BitmapLoader {

    public interface BitmapDownloaderListener {
        void onBitmapLoaded(String id, Bitmap bitmap);
    }

    private final IConnection2 mConnection;
    private final BitmapDownloaderListener mListener;
    private int mWidth = -1, mHeight = -1;
    /**
     * Volatile because stopLoad may set it on one thread while the connection callback reads it on
     * another.
     */
    private volatile boolean mStopped;

    public BitmapLoader(Context context, IConnection2 connection, BitmapDownloaderListener listener) {
        mConnection = connection;
        mListener = listener;
    }

    public void setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public void load() {
        // Cleared so the same loader can load again after a stop.
        mStopped = false;
        mConnection.setConnectionListener(new IConnection2.ConnectionListener() {
            @Override
            public void onConnectFinish(IConnection2 connection, Connection2.ConnectionDescriptor descriptor) {
                Bitmap bitmap = null;
                if (descriptor != null && descriptor.isSuccess())
                    bitmap = decode(IOUtils.readBytesFromInputStream(descriptor.getInputStream()));
                // After stopLoad no result is reported, even one already decoded; the id passed is
                // always null.
                if (!mStopped && mListener != null)
                    mListener.onBitmapLoaded(null, bitmap);
            }
        });
        mConnection.connect();
    }

    public void stopLoad() {
        mStopped = true;
        mConnection.stopConnect();
    }

    private Bitmap decode(byte[] data) {
        if (data == null)
            return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Sampling happens only when both sides are positive, so the default -1, or a 0 from an
        // unmeasured view, decodes at full size.
        if (mWidth > 0 && mHeight > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            // Doubles the sample while halving again would still leave both sides at least the
            // target. A 1000x800 image for 200x200 goes 1, 2, 4 and stops at 4 because 1000/8 is
            // 125, giving 250x200.
            while (options.outWidth / (sample * 2) >= mWidth && options.outHeight / (sample * 2) >= mHeight)
                sample *= 2;
            // A fresh Options clears inJustDecodeBounds so the second call decodes pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}

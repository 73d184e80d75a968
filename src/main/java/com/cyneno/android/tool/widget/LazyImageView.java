/*
 * reload picks a connection from the URL's form and hands it to a BitmapLoader sized to the view.
 * On the result it posts to the main thread to set the bitmap and notify the listener. Each
 * reload, stopLoad or detach from the window stops the current loader first, so only the latest
 * loader reports.
 */
package com.cyneno.android.tool.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyneno.android.tool.cache.CacheConnection;
import com.cyneno.android.tool.connection2.IConnection2;
import com.cyneno.android.tool.connection2.file.AssetConnection;
import com.cyneno.android.tool.connection2.file.FileConnection;
import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.graphics.BitmapLoader;
import com.cyneno.android.tool.os.UIHandler;
import com.cyneno.android.tool.utils.HttpUtils;

/**
 * Image view that loads its picture from a URL (internet, through the cache), an absolute file
 * path or an asset path when reload is called.
 */
public class LazyImageView extends AppCompatImageView {

    public interface LazyImageViewListener {
        void onBitmapLoaded(LazyImageView view, String url, Bitmap bitmap);
    }

    private String mUrl;
    private BitmapLoader mLoader;
    private LazyImageViewListener mLazyImageViewListener;

    public LazyImageView(Context context) {
        super(context);
    }

    public LazyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLazyImageViewListener(LazyImageViewListener listener) {
        mLazyImageViewListener = listener;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void reload() {
        stopLoad();
        // Captured so the callback can tell whether the view still wants this URL when the result
        // arrives.
        final String url = mUrl;
        if (TextUtils.isEmpty(url))
            return;
        IConnection2 connection;
        // An http or https address goes through the cache, a path starting with "/" is read as a
        // file, and anything else is an asset path.
        if (HttpUtils.isHttpConnection(url))
            connection = new CacheConnection(CacheConnection.getCacheId(url), new OkHttpGetConnection(getContext(), url));
        else if (url.startsWith("/"))
            connection = new FileConnection(url);
        else
            connection = new AssetConnection(getContext(), url);
        mLoader = new BitmapLoader(getContext(), connection, new BitmapLoader.BitmapDownloaderListener() {
            @Override
            public void onBitmapLoaded(String id, final Bitmap bitmap) {
                // Setting the bitmap touches the view, so it runs on the main looper.
                new UIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // A result for a URL replaced by setUrl since this load started is
                        // dropped.
                        if (!url.equals(mUrl))
                            return;
                        // A failed load keeps the current image, but the listener is still told,
                        // with a null bitmap.
                        if (bitmap != null)
                            setImageBitmap(bitmap);
                        if (mLazyImageViewListener != null)
                            mLazyImageViewListener.onBitmapLoaded(LazyImageView.this, url, bitmap);
                    }
                });
            }
        });
        // Before layout the view's size is 0, which makes BitmapLoader decode the full image.
        mLoader.setSize(getWidth(), getHeight());
        mLoader.load();
    }

    public void stopLoad() {
        if (mLoader != null) {
            mLoader.stopLoad();
            mLoader = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoad();
        super.onDetachedFromWindow();
    }
}

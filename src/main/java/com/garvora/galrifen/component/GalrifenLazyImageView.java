/*
 * Loads a bitmap from an HTTP URL (optionally through a cache), an absolute file path or an asset
 * path, then scales it and optionally blurs and rounds it before showing it. loadImage and reload
 * build a connection and set mRequestReload. The loaders start in the next onLayout, once the
 * view's size is known. Each BitmapLoadListener passes results to getBitmap, which processes the
 * bitmap and posts an UpdateImageRunnable. stopLoad clears each listener's mIsLoad flag, so
 * results from a cancelled load are dropped both on delivery and when the posted runnable runs.
 * Detaching from the window stops both loads.
 */
package com.garvora.galrifen.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyneno.android.tool.cache.CacheConnection;
import com.cyneno.android.tool.connection2.Connection2;
import com.cyneno.android.tool.connection2.IConnection2;
import com.cyneno.android.tool.connection2.file.AssetConnection;
import com.cyneno.android.tool.connection2.file.FileConnection;
import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.graphics.BitmapLoader;
import com.cyneno.android.tool.os.UIHandler;
import com.cyneno.android.tool.utils.HttpUtils;
import com.cyneno.android.tool.widget.LazyImageView;
import com.garvora.galrifen.R;
import com.garvora.galrifen.utils.BitmapUtils;

public class GalrifenLazyImageView extends AppCompatImageView {

    public enum Mode {
        FIT_WIDTH,
        CENTER_CROP,
        FIT_HEIGHT,
        FIT_HEIGHT_CROP,
        FIT_CENTER
        ;

        /**
         * Converts the il_scaleMode integer to a mode; any index outside 0 to 4, such as 7, falls
         * back to FIT_WIDTH.
         */
        public static final Mode toMode(int index) {
            switch (index) {
                case 0:
                    return FIT_WIDTH;
                case 1:
                    return CENTER_CROP;
                case 2:
                    return FIT_HEIGHT;
                case 3:
                    return FIT_HEIGHT_CROP;
                case 4:
                    return FIT_CENTER;
                default:
                    return FIT_WIDTH;
            }
        }
    }

    private Mode mMode;
    private String mUrl;
    /**
     * A value of -1 means onLayout uses the laid-out width or height; any other value replaces it.
     */
    private int mExpectW = -1, mExpectH = -1;
    private boolean mIsBlurImage;
    private boolean mIsRoundImage;
    private boolean mUseCache = true;
    /**
     * Set by reload and loadImage(IConnection2), and cleared by the next onLayout after it starts
     * the loaders, so each request starts them only once.
     */
    private boolean mRequestReload;
    private boolean mIsImageLoaded;

    /**
     * Created only by setThumbConnection; once the full image arrives, its pending load is
     * stopped.
     */
    private BitmapLoader mThumbLoader;
    private BitmapLoader mImageLoader;

    private BitmapLoadListener mThumbLoadListener;
    private BitmapLoadListener mImageLoadListener;

    private LazyImageView.LazyImageViewListener mLazyImageViewListener;

    public GalrifenLazyImageView(Context context) {
        super(context);
        initAttrs(null);
    }

    public GalrifenLazyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        // Theme defaults are applied first, then layout attributes, which override mode, blur and
        // round.
        initTypedArray(getContext().obtainStyledAttributes(R.styleable.ImageLoader));
        if (attrs != null) {
            initTypedArray(getContext().obtainStyledAttributes(attrs, R.styleable.ImageLoader));
        }
    }

    private void initTypedArray(TypedArray typedArray) {
        if (typedArray != null) {
            int mode = typedArray.getInt(R.styleable.ImageLoader_il_scaleMode, 0);
            boolean blurImage = typedArray.getBoolean(R.styleable.ImageLoader_il_blurImage, false);
            boolean roundImage = typedArray.getBoolean(R.styleable.ImageLoader_il_roundImage, false);

            setMode(Mode.toMode(mode));
            setBlurImage(blurImage);
            setRoundImage(roundImage);

            typedArray.recycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here drops any results still arriving after the view leaves the window.
        stopLoad();

        super.onDetachedFromWindow();
    }

    public void setLazyImageViewListener(LazyImageView.LazyImageViewListener listener) {
        mLazyImageViewListener = listener;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setBlurImage(boolean isBlur) {
        mIsBlurImage = isBlur;
    }

    public void setRoundImage(boolean isRound) {
        mIsRoundImage = isRound;
    }

    public void loadImage(String url) {
        loadImage(url, true);
    }

    public void loadImage(String url, boolean useCache) {
        mUseCache = useCache;

        // An empty URL returns early and keeps the previous mUrl, but the cache flag set above
        // still applies to later reloads.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        mUrl = url;

        reload();
    }

    /**
     * Chooses a source: http URLs use OkHttp, wrapped in a CacheConnection keyed by the URL when
     * mUseCache is set; a leading "/" reads a file; anything else is read as an asset path. An
     * empty URL returns null.
     */
    private IConnection2 initConnection(String iconUrl) {
        IConnection2 connection2 = null;
        if (!TextUtils.isEmpty(iconUrl)) {
            if (HttpUtils.isHttpConnection(iconUrl)) {
                Connection2 connection = new OkHttpGetConnection(getContext(), iconUrl);
                connection2 = mUseCache ? new CacheConnection(CacheConnection.getCacheId(iconUrl), connection) : connection;
            } else if (iconUrl.startsWith("/")) {      // absolute path
                connection2 = new FileConnection(iconUrl);
            } else {
                connection2 = new AssetConnection(getContext(), iconUrl);
            }
        }
        return connection2;
    }

    public GalrifenLazyImageView setThumbConnection(IConnection2 connection) {
        // The previous thumb load is stopped first; a null connection only stops it and leaves the
        // old, stopped loader in place.
        stopLoadThumb();

        if (connection != null) {
            mThumbLoader = new BitmapLoader(
                    getContext(),
                    connection,
                    mThumbLoadListener = new BitmapLoadListener(connection, false)
            );
        }

        return this;
    }

    public GalrifenLazyImageView setImageConnection(IConnection2 connection) {
        // The previous image load is stopped first, so two image loaders never feed results into
        // the view at once.
        stopLoadImage();

        if (connection != null) {
            mImageLoader = new BitmapLoader(
                    getContext(),
                    connection,
                    mImageLoadListener = new BitmapLoadListener(connection, true)
            );
        }

        return this;
    }

    public void reload() {
        stopLoad();
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }

        // The connection is built while mUseCache still holds the caller's choice.
        setImageConnection(initConnection(mUrl));

        mRequestReload = true;
        mIsImageLoaded = false;
        // The flag is cleared after the connection is built, so calling reload() again without
        // loadImage(url) fetches without the cache wrapper; loadImage(url, useCache) sets the flag
        // again.
        mUseCache = false;

        // The layout pass triggers onLayout, which starts loading at the actual size.
        requestLayout();
    }

    /**
     * The given connection is used as is, with no URL-based source or cache choice.
     */
    public void loadImage(IConnection2 connection) {
        stopLoad();

        setImageConnection(connection);
        mRequestReload = true;
        mIsImageLoaded = false;

        requestLayout();
    }

    private void stopLoadThumb() {
        // The listener is stopped before the loader, so its flag already rejects any late result.
        if (mThumbLoadListener != null) {
            mThumbLoadListener.stopLoad();
        }

        if (mThumbLoader != null) {
            mThumbLoader.stopLoad();
        }
    }

    private void stopLoadImage() {
        if (mImageLoadListener != null) {
            mImageLoadListener.stopLoad();
        }

        if (mImageLoader != null) {
            mImageLoader.stopLoad();
        }
    }

    public void stopLoad() {
        stopLoadThumb();
        stopLoadImage();
    }

    public void setExpectWidth(int expectedWidth) {
        mExpectW = expectedWidth;
    }

    public void setExpectHeight(int expectedHeight) {
        mExpectH = expectedHeight;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Example: with mExpectW set to 200, mExpectH left at -1 and a 540 by 300 layout, both
        // loaders are sized 200 by 300.
        if (mRequestReload) {
            int w = getWidth();
            int h = getHeight();
            w = mExpectW == -1 ? w : mExpectW;
            h = mExpectH == -1 ? h : mExpectH;

            if (mThumbLoader != null) {
                mThumbLoader.setSize(w, h);
                mThumbLoader.load();
            }

            if (mImageLoader != null) {
                mImageLoader.setSize(w, h);
                mImageLoader.load();
            }

            // Cleared so that later layout passes do not restart a load that is already running.
            mRequestReload = false;
        }
    }

    protected Bitmap onGetThumbBitmap(Bitmap thumbBitmap) {
        return onGetBitmap(thumbBitmap);
    }

    protected Bitmap onGetImageBitmap(Bitmap bitmap) {
        return onGetBitmap(bitmap);
    }

    /**
     * Scaling uses the current view size, not the expected size. The blur radius is 25. Rounding
     * uses the smaller scaled side, so a 300 by 200 bitmap is rounded at 200.
     */
    private Bitmap onGetBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            float w = getWidth();
            float h = getHeight();

            bitmap = BitmapUtils.scaleBitmapByMode(bitmap, mMode, w, h);
            if (mIsBlurImage) {
                bitmap = BitmapUtils.blurRenderScript(getContext(), bitmap, 25);
            }
            if (mIsRoundImage) {
                int roundSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
                bitmap = BitmapUtils.getRoundedShape(bitmap, roundSize);
            }
        }

        return bitmap;
    }

    private void getBitmap(Bitmap bitmap, boolean isImage) {
        getBitmap(bitmap, isImage, null);
    }

    private void getBitmap(Bitmap bitmap, boolean isImage, BitmapLoadListener listener) {
        // A null result is ignored, so a failed load leaves the current image on screen.
        if (bitmap != null) {
            if (isImage) {
                stopLoadThumb();    // in case of image already loaded no need to try thumb anymore
            }

            updateBitmap(isImage ? onGetImageBitmap(bitmap) : onGetThumbBitmap(bitmap), listener);
        }
    }

    private void updateBitmap(Bitmap bitmap) {
        updateBitmap(bitmap, null);
    }

    /**
     * Display is deferred to a runnable posted through UIHandler. The listener goes with the
     * runnable, so a load stopped in the meantime is still dropped.
     */
    private void updateBitmap(Bitmap bitmap, BitmapLoadListener listener) {
        new UIHandler()
                .post(new UpdateImageRunnable(bitmap, listener));
    }

    class UpdateImageRunnable implements Runnable {

        private Bitmap mBitmap;
        private BitmapLoadListener mListener;

        public UpdateImageRunnable(Bitmap bitmap) {
            this(bitmap, null);
        }

        public UpdateImageRunnable(Bitmap bitmap, BitmapLoadListener listener) {
            mBitmap = bitmap;
            mListener = listener;
        }

        @Override
        public void run() {
            // Drops a bitmap whose load was stopped after it was posted; runnables without a
            // listener always apply their bitmap.
            if (mListener != null && !mListener.mIsLoad) {
                return;
            }
            setImageBitmap(mBitmap);
            invalidate();       // force re-draw
            if (mLazyImageViewListener != null) {
                // The listener receives the bitmap, with null for the first two arguments.
                mLazyImageViewListener.onBitmapLoaded(null, null, mBitmap);
            }
        }

    }

    class BitmapLoadListener implements BitmapLoader.BitmapDownloaderListener {

        private IConnection2 mConnection2;
        private boolean mIsImage;
        /**
         * Volatile, so a clear made by stopLoad is visible to reads on other threads in
         * onBitmapLoaded and in the posted runnable.
         */
        private volatile boolean mIsLoad = true;

        public BitmapLoadListener(IConnection2 connection, boolean isImage) {
            mConnection2 = connection;
            mIsImage = isImage;
        }

        /**
         * Disconnects the connection and detaches its listener, then marks this load as stopped.
         */
        public void stopLoad() {
            if (mConnection2 != null) {
                mConnection2.stopConnect();
                mConnection2.setConnectionListener(null);
            }

            mIsLoad = false;
        }

        @Override
        public void onBitmapLoaded(String id, Bitmap result) {
            // Results that arrive after stopLoad are ignored.
            if (mIsLoad) {
                getBitmap(result, mIsImage, this);
            }
        }

    }

}

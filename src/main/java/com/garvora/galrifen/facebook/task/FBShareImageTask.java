/*
 * Shares a single photo with a caption through Facebook. It overrides the inherited onExecute
 * step: first the image is loaded into a Bitmap by a BitmapLoader over an OkHttpGetConnection
 * wrapped in a CacheConnection, and only then does the inherited onExecute continue.
 * initShareContent wraps that bitmap and the caption into a SharePhotoContent holding one photo.
 * Builder copies the image URL and caption into a new task in doBuild.
 */
package com.garvora.galrifen.facebook.task;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.cyneno.android.tool.cache.CacheConnection;
import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.graphics.BitmapLoader;

public class FBShareImageTask extends FBShareTask implements FacebookCallback<Sharer.Result> {

    private String mImageUrl, mCaption;
    /**
     * Set only by the load callback. initShareContent reads it, so the share content must not be
     * built before the load succeeds.
     */
    private Bitmap mBitmap;

    @Override
    protected void onExecute() {
        // A null or empty URL ends the task at once, without any network call, through
        // onFBLoginFailed with the message "Sharing failed".
        if (TextUtils.isEmpty(mImageUrl)) {
            onFBLoginFailed("Sharing failed");
        } else {
            Context context = getContext();
            OkHttpGetConnection getConnection = new OkHttpGetConnection(context, mImageUrl);
            // The cache entry is keyed by the id CacheConnection.getCacheId derives from the image
            // URL.
            CacheConnection cacheConnection = new CacheConnection(CacheConnection.getCacheId(mImageUrl), getConnection);
            BitmapLoader bitmapLoader = new BitmapLoader(context, cacheConnection, new BitmapLoader.BitmapDownloaderListener() {
                @Override
                public void onBitmapLoaded(String url, Bitmap bitmap) {
                    // A null bitmap means the load failed and is reported the same way as an empty
                    // URL; otherwise the bitmap is stored before the share continues.
                    if (bitmap != null) {
                        mBitmap = bitmap;
                        // Names FBShareTask's version explicitly; a plain onExecute() call would
                        // run this override again and restart the download.
                        FBShareImageTask.super.onExecute();
                    } else {
                        FBShareImageTask.this.onFBLoginFailed("Sharing failed");
                    }
                }
            });
            bitmapLoader.setSize(-1, -1);
            bitmapLoader.load();
        }
    }

    @Override
    protected ShareContent initShareContent() {
        // The caption may be null when none was given to the builder.
        SharePhoto sharePhoto = new SharePhoto.Builder()
                .setBitmap(mBitmap)
                .setCaption(mCaption)
                .build();
        ShareContent shareContent = new SharePhotoContent.Builder()
                .addPhoto(sharePhoto)
                .build();
        return shareContent;
    }

    public static class Builder extends FBShareTask.Builder<Builder, FBShareImageTask> {

        private String mImageUrl, mCaption;

        public Builder(Activity activity) {
            super(activity);
        }

        public Builder(Fragment fragment) {
            super(fragment);
        }

        public Builder image(String imageUrl) {
            mImageUrl = imageUrl;
            return this;
        }

        public Builder caption(String caption) {
            mCaption = caption;
            return this;
        }

        @Override
        protected FBShareImageTask doBuild(Context context) {
            FBShareImageTask shareImageTask = new FBShareImageTask();
            shareImageTask.mImageUrl = mImageUrl;
            shareImageTask.mCaption = mCaption;
            return shareImageTask;
        }

    }

}

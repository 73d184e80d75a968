/*
 * Runs a chain of activity requests from the fragment: capture or pickFromGallery starts the
 * first, and onActivityResult either starts a crop with the resulting URI or finishes. finish
 * decodes the URI, calls the listener and, when asked, deletes the capture URI unless it is the
 * one handed out. The capture URI must be set before capture, since the camera writes there and
 * later results are read back from it.
 */
package com.cyneno.android.tool.ui.dialog.picturegetter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;

/**
 * Gets a picture from the camera or the gallery for a fragment, crops it when asked, and hands
 * the listener its URI and a bitmap no larger than the required size. The fragment passes its
 * activity results to onActivityResult.
 */
public class PictureGetter {

    public interface PictureGetterListener {
        void onGetPicture(Uri uri, Bitmap bitmap);
    }

    /**
     * Distinct request codes let onActivityResult tell its own results from the fragment's other
     * ones.
     */
    private static final int REQUEST_CAPTURE = 0x5031;
    private static final int REQUEST_PICK = 0x5032;
    private static final int REQUEST_CROP = 0x5033;

    private final Fragment mFragment;
    private final PictureGetterListener mListener;
    private Uri mImageCaptureUri;
    private boolean mRemoveWhenFinish = true;
    private int mRequireWidth = -1, mRequireHeight = -1;
    private PictureGetterCropOption mCropOption;

    public PictureGetter(Fragment fragment, PictureGetterListener listener) {
        mFragment = fragment;
        mListener = listener;
    }

    protected Context getContext() {
        return mFragment.getContext();
    }

    public void setImageCaptureUri(Uri uri) {
        mImageCaptureUri = uri;
    }

    public void needRemoveWhenFinish(boolean remove) {
        mRemoveWhenFinish = remove;
    }

    public void setRequireSize(int width, int height) {
        mRequireWidth = width;
        mRequireHeight = height;
    }

    public void setNeedCrop(PictureGetterCropOption cropOption) {
        mCropOption = cropOption;
    }

    public void capture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mFragment.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    public void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        mFragment.startActivityForResult(intent, REQUEST_PICK);
    }

    /**
     * Returns whether the result was one of this getter's requests.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK && requestCode != REQUEST_CROP)
            return false;
        // A cancelled or failed step still reaches the listener, with a null URI and a null
        // bitmap, and still removes the capture file.
        if (resultCode != Activity.RESULT_OK) {
            finish(null);
            return true;
        }
        // With no output URI the crop intent asked for return-data, so the cropped bitmap arrives
        // in the "data" extra and is handed on as is, without the required-size sampling.
        if (requestCode == REQUEST_CROP && mCropOption.getExtraOutputUri() == null && data != null
                && data.getParcelableExtra("data") instanceof Bitmap) {
            Uri cropUri = data.getData();
            if (mListener != null)
                mListener.onGetPicture(cropUri, (Bitmap) data.getParcelableExtra("data"));
            if (mRemoveWhenFinish && mImageCaptureUri != null && !mImageCaptureUri.equals(cropUri))
                getContext().getContentResolver().delete(mImageCaptureUri, null, null);
            return true;
        }
        // Only a gallery pick carries the picture's URI in its result; camera and crop results are
        // read from the capture URI.
        Uri uri = requestCode == REQUEST_PICK && data != null ? data.getData() : mImageCaptureUri;
        // A crop result finishes with the crop's output URI when one was set, else with the URI
        // chosen above.
        if (requestCode == REQUEST_CROP) {
            finish(mCropOption.getExtraOutputUri() != null ? mCropOption.getExtraOutputUri() : uri);
        } else if (mCropOption != null && uri != null) {
            Intent crop = mCropOption.getCropIntent();
            crop.setDataAndType(uri, "image/*");
            mFragment.startActivityForResult(crop, REQUEST_CROP);
        } else {
            finish(uri);
        }
        return true;
    }

    private void finish(Uri uri) {
        Bitmap bitmap = uri == null ? null : decode(uri);
        if (mListener != null)
            mListener.onGetPicture(uri, bitmap);
        if (mRemoveWhenFinish && mImageCaptureUri != null && !mImageCaptureUri.equals(uri))
            getContext().getContentResolver().delete(mImageCaptureUri, null, null);
    }

    private Bitmap decode(Uri uri) {
        // The bounds pass consumes this stream, so the pixels are decoded from a second stream
        // opened on the same URI.
        try (InputStream bounds = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(bounds, null, options);
            int sample = 1;
            // Doubles the sample until both sides fit the required size: 4000x3000 for 1000x1000
            // goes 1, 2, 4, ending at 1000x750. Without a positive required size the sample stays
            // 1.
            while (mRequireWidth > 0 && mRequireHeight > 0
                    && (options.outWidth / sample > mRequireWidth || options.outHeight / sample > mRequireHeight))
                sample *= 2;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.Options decode = new BitmapFactory.Options();
                decode.inSampleSize = sample;
                return BitmapFactory.decodeStream(in, null, decode);
            }
        } catch (IOException | SecurityException e) {
            // Failing to open or read the URI gives a null bitmap instead of an exception.
            return null;
        }
    }
}

/*
 * Holds crop settings that PictureGetter reads twice. It calls getCropIntent when the crop starts
 * and getExtraOutputUri when the result returns, to choose between the returned bitmap and the
 * output URI.
 */
package com.cyneno.android.tool.ui.dialog.picturegetter;

import android.content.Intent;
import android.net.Uri;

/**
 * How a picture is cropped: output size, aspect and where the crop is written.
 */
public class PictureGetterCropOption {

    private final int mOutputX, mOutputY;
    private int mAspectX, mAspectY;
    private Uri mExtraOutputUri;
    private boolean mRemoveUriAfterFinish = true;

    public PictureGetterCropOption(int outputX, int outputY) {
        mOutputX = outputX;
        mOutputY = outputY;
    }

    public void setExtraOutputUri(Uri uri) {
        mExtraOutputUri = uri;
    }

    public Uri getExtraOutputUri() {
        return mExtraOutputUri;
    }

    public void removeUriAfterFinish(boolean remove) {
        mRemoveUriAfterFinish = remove;
    }

    public boolean isRemoveUriAfterFinish() {
        return mRemoveUriAfterFinish;
    }

    public void setAspect(int x, int y) {
        mAspectX = x;
        mAspectY = y;
    }

    /**
     * The system crop request, without the picture to crop.
     */
    public Intent getCropIntent() {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.putExtra("crop", "true");
        intent.putExtra("outputX", mOutputX);
        intent.putExtra("outputY", mOutputY);
        // The aspect is sent only when both parts are positive, so the default 0,0 leaves it free.
        if (mAspectX > 0 && mAspectY > 0) {
            intent.putExtra("aspectX", mAspectX);
            intent.putExtra("aspectY", mAspectY);
        }
        intent.putExtra("scale", true);
        // Without an output URI the crop returns the bitmap inside the result itself; with one it
        // writes there instead.
        intent.putExtra("return-data", mExtraOutputUri == null);
        if (mExtraOutputUri != null)
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, mExtraOutputUri);
        // The crop activity needs read access to the source URI and write access to the output.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }
}

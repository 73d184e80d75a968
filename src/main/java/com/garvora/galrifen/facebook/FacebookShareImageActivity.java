/*
 * Screen that shares one image with a caption on Facebook and reports the outcome as an activity
 * result. The static helpers pack the image URL and caption into the intent. onBaseCreate reads
 * them back, builds an FBShareImageTask with this activity as share listener and passes it to
 * execute. The success, cancel and failure callbacks map to the FacebookManagerActivity helpers,
 * and each helper sets a result and finishes the activity.
 */
package com.garvora.galrifen.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.garvora.galrifen.facebook.task.FBShareImageTask;
import com.garvora.galrifen.facebook.task.FBShareTask;

public class FacebookShareImageActivity extends FacebookManagerActivity implements FBShareTask.OnFBShareListener {

    private static final String IMAGE = "IMAGE", CAPTION = "CAPTION";

    public static void requestFBShareImage(Activity activity, String imageUrl, String caption, int requestCode) {
        activity.startActivityForResult(getFBShareImageIntent(activity, imageUrl, caption), requestCode);
    }

    public static void requestFBShareImage(Fragment fragment, String imageUrl, String caption, int requestCode) {
        // fragment.getActivity() serves only as the intent's context; the fragment itself receives
        // the result.
        fragment.startActivityForResult(getFBShareImageIntent(fragment.getActivity(), imageUrl, caption), requestCode);
    }

    public static Intent getFBShareImageIntent(Context context, String imageUrl, String caption) {
        Intent intent = new Intent(context, FacebookShareImageActivity.class);
        // Empty values are left out of the intent, so onBaseCreate reads them back as null. An
        // image URL that is null or empty makes FBShareImageTask report "Sharing failed" instead
        // of sharing.
        if (!TextUtils.isEmpty(imageUrl)) intent.putExtra(IMAGE, imageUrl);
        if (!TextUtils.isEmpty(caption)) intent.putExtra(CAPTION, caption);
        return intent;
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // Both stay null when the activity was started without an intent or without these extras.
        String imageUrl = null, caption = null;
        Intent intent = getIntent();
        if (intent != null) {
            imageUrl = intent.getStringExtra(IMAGE);
            caption = intent.getStringExtra(CAPTION);
        }

        FBShareImageTask fbTask = new FBShareImageTask.Builder(this)
                .image(imageUrl)
                .caption(caption)
                .setOnFBShareListener(this)
                .build();
        execute(fbTask);
    }

    @Override
    public void onFBShareSuccess() {
        sendSuccess();
    }

    @Override
    public void onFBShareCanceled() {
        sendCanceled();
    }

    @Override
    public void onFBShareFailed(String error) {
        sendError(error);
    }

}

/*
 * Screen that runs a Facebook login and reports only the outcome to the code that started it.
 * Callers use requestLogin or getLoginIntent, which store the permission list as an intent extra.
 * onBaseCreate reads the list back, builds an FBLoginTask with this activity as listener and hands
 * it to execute. The three listener callbacks become RESULT_OK, RESULT_CANCELED or RESULT_ERROR
 * through the FacebookManagerActivity helpers, and each helper finishes the activity.
 */
package com.garvora.galrifen.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.login.LoginResult;
import com.garvora.galrifen.facebook.task.FBLoginTask;

public class FacebookLoginActivity extends FacebookManagerActivity implements FBLoginTask.OnFBLoginListener {

    private static final String PERMISSIONS = "PERMISSIONS";

    public static void requestLogin(Activity activity, int requestCode, String... permissions) {
        activity.startActivityForResult(getLoginIntent(activity, permissions), requestCode);
    }

    public static void requestLogin(Fragment fragment, int requestCode, String... permissions) {
        // fragment.getActivity() is only the intent's context; the result goes back to the
        // fragment's onActivityResult.
        fragment.startActivityForResult(getLoginIntent(fragment.getActivity(), permissions), requestCode);
    }

    public static Intent getLoginIntent(Context context, String[] permissions) {
        // An omitted or empty varargs list becomes DEFAULT_PERMISSIONS, so the extra written here
        // always holds at least one permission.
        if (permissions == null || permissions.length == 0) permissions = FBLoginTask.DEFAULT_PERMISSIONS;
        Intent intent = new Intent(context, FacebookLoginActivity.class);
        intent.putExtra(PERMISSIONS, permissions);
        return intent;
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        String[] permissions = null;
        final Intent intent = getIntent();
        if (intent != null && intent.hasExtra(PERMISSIONS)) permissions = intent.getStringArrayExtra(PERMISSIONS);

        // Checked again because the activity can be started with an intent that lacks the extra,
        // for example one not built by getLoginIntent.
        if (permissions == null || permissions.length == 0) permissions = FBLoginTask.DEFAULT_PERMISSIONS;

        FBLoginTask fbLoginTask = new FBLoginTask.Builder(this)
                .permissions(permissions)
                .setOnFBLoginListener(this)
                .build();
        execute(fbLoginTask);
    }

    @Override
    public void onFBLoginSuccess(LoginResult loginResult) {
        // The LoginResult is not passed on, so the caller receives RESULT_OK with no data.
        sendSuccess();
    }

    @Override
    public void onFBLoginCanceled() {
        sendCanceled();
    }

    @Override
    public void onFBLoginFailed(String error) {
        sendError(error);
    }

}

/*
 * Base for Facebook tasks that need a logged-in user. execute first checks User.isFBLogin(): if
 * true it runs onExecute at once, otherwise it starts an FBLoginTask and continues from that
 * task's callbacks. While the login is pending, mFBLoginTask receives activity results first, and
 * each login callback clears it before passing the outcome on. Subclasses supply the real work in
 * the two abstract onExecute overloads and may override the cancel and failure hooks.
 */
package com.garvora.galrifen.facebook.task;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.login.LoginResult;
import com.garvora.galrifen.User;

public abstract class FBAfterLoginTask extends FBTask {

    private FBLoginTask mFBLoginTask;
    private FBLoginTask.OnFBLoginListener mOnFBLoginListener = new FBLoginTask.OnFBLoginListener() {
        @Override
        public void onFBLoginSuccess(LoginResult loginResult) {
            // Cleared first, so later activity results are no longer offered to the finished login
            // task.
            mFBLoginTask = null;
            FBAfterLoginTask.this.onFBLoginSuccess(loginResult);
        }

        @Override
        public void onFBLoginCanceled() {
            mFBLoginTask = null;
            FBAfterLoginTask.this.onFBLoginCanceled();
        }

        @Override
        public void onFBLoginFailed(String error) {
            mFBLoginTask = null;
            FBAfterLoginTask.this.onFBLoginFailed(error);
        }

    };

    @Override
    protected void execute(Activity activity) {
        if (User.isFBLogin()) {
            onExecute();
        } else {
            // No permissions are set here, so the login asks for FBLoginTask.DEFAULT_PERMISSIONS.
            mFBLoginTask = new FBLoginTask.Builder(activity)
                    .setOnFBLoginListener(mOnFBLoginListener)
                    .build();
            mFBLoginTask.execute();
        }
    }

    @Override
    protected void execute(Fragment fragment) {
        if (User.isFBLogin()) {
            onExecute();
        } else {
            mFBLoginTask = new FBLoginTask.Builder(fragment)
                    .setOnFBLoginListener(mOnFBLoginListener)
                    .build();
            mFBLoginTask.execute();
        }
    }

    /**
     * mActivity and mFragment come from FBTask; the activity overload is preferred, and the
     * fragment overload runs when mActivity is null.
     */
    protected void onExecute() {
        if (mActivity != null) {
            onExecute(mActivity);
        } else {
            onExecute(mFragment);
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // A pending login sees the result first; only an unclaimed result goes to FBTask's own
        // handling.
        if (mFBLoginTask != null && mFBLoginTask.onActivityResult(requestCode, resultCode, data)) {
            return true;
        } else {
            return super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * After a successful login, the work continues exactly as if the user had already been logged
     * in.
     */
    protected void onFBLoginSuccess(LoginResult loginResult) {
        onExecute();
    }

    /**
     * Does nothing by default, and neither does the failure hook below, so a subclass that does
     * not override them reports nothing when the login is canceled or fails.
     */
    protected void onFBLoginCanceled() {
    }

    protected void onFBLoginFailed(String error) {
    }

    protected abstract void onExecute(Activity activity);

    protected abstract void onExecute(Fragment fragment);

}

/*
 * Starts a Facebook login with read permissions and forwards the outcome to an OnFBLoginListener.
 * Instances are made through Builder, whose onBuild copies the permission list and listener into a
 * new task. execute asks the shared LoginManager to log in for the given activity or fragment,
 * then registers this task as its callback on FBTask's callback manager. onSuccess, onCancel and
 * onError then relay to the listener, if one was set.
 */
package com.garvora.galrifen.facebook.task;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.garvora.galrifen.facebook.IFacebookPermissions;

import java.util.Arrays;

public class FBLoginTask extends FBTask implements FacebookCallback<LoginResult> {

    public static final String[] DEFAULT_PERMISSIONS = {IFacebookPermissions.PUBLIC_PROFILE, IFacebookPermissions.EMAIL};

    /**
     * LoginManager.getInstance() is the SDK's shared instance, so every task registers its
     * callback on the same manager.
     */
    private LoginManager mFBLoginManager = LoginManager.getInstance();

    private OnFBLoginListener mOnFBLoginListener;

    private String[] mPermissions;

    /**
     * Package-private, so code outside this package must go through Builder.
     */
    FBLoginTask() {
    }

    @Override
    protected void execute(Activity activity) {
        String[] permissions = mPermissions;
        // A null or empty list falls back to DEFAULT_PERMISSIONS; for example, a Builder that
        // never called permissions asks for public_profile and email.
        if (permissions == null || permissions.length == 0) permissions = DEFAULT_PERMISSIONS;
        mFBLoginManager.logInWithReadPermissions(activity, Arrays.asList(permissions));
        // Registering right after starting the login still catches the result, because the result
        // arrives later through an activity result.
        mFBLoginManager.registerCallback(getCallbackManager(), this);
    }

    @Override
    protected void execute(Fragment fragment) {
        String[] permissions = mPermissions;
        if (permissions == null || permissions.length == 0) permissions = DEFAULT_PERMISSIONS;
        mFBLoginManager.logInWithReadPermissions(fragment, Arrays.asList(permissions));
        mFBLoginManager.registerCallback(getCallbackManager(), this);
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // Without a listener the result is silently dropped; the same holds for cancel and error.
        if (mOnFBLoginListener != null) mOnFBLoginListener.onFBLoginSuccess(loginResult);
    }

    @Override
    public void onCancel() {
        if (mOnFBLoginListener != null) mOnFBLoginListener.onFBLoginCanceled();
    }

    @Override
    public void onError(FacebookException exception) {
        // getLocalizedMessage() can be null for an exception without a message, so a listener may
        // receive a null error.
        if (mOnFBLoginListener != null)
            mOnFBLoginListener.onFBLoginFailed(exception.getLocalizedMessage());
    }

    public interface OnFBLoginListener {
        void onFBLoginSuccess(LoginResult loginResult);

        void onFBLoginCanceled();

        void onFBLoginFailed(String error);
    }

    public static class Builder extends FBTask.Builder<FBLoginTask> {

        private OnFBLoginListener mOnFBLoginListener;
        private String[] mPermissions;

        public Builder(Activity activity) {
            super(activity);
        }

        public Builder(Fragment fragment) {
            super(fragment);
        }

        public Builder permissions(String... permissions) {
            mPermissions = permissions;
            return this;
        }

        public Builder setOnFBLoginListener(OnFBLoginListener onFBLoginListener) {
            mOnFBLoginListener = onFBLoginListener;
            return this;
        }

        @Override
        protected FBLoginTask onBuild(Context context) {
            FBLoginTask loginTask = new FBLoginTask();
            // The array reference is shared with the builder, not copied.
            loginTask.mPermissions = mPermissions;
            loginTask.mOnFBLoginListener = mOnFBLoginListener;
            return loginTask;
        }

    }

}

/*
 * Base for Facebook tasks bound to either an activity or a fragment, which the nested Builder
 * copies into each task after the subclass creates it. execute runs the host-specific hook,
 * preferring the activity, and a lazily created CallbackManager takes results the host forwards
 * through onActivityResult.
 */
package com.garvora.galrifen.facebook.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;

public abstract class FBTask {

    protected Activity mActivity;
    protected Fragment mFragment;
    private CallbackManager mCallbackManager;

    protected FBTask() {

    }

    protected Context getContext() {
        // With only a fragment, this returns its activity, which is null while the fragment is
        // detached.
        if(mActivity != null) {
            return mActivity;
        }
        return mFragment.getActivity();
    }

    protected CallbackManager getCallbackManager() {
        // Created on first use, so a task that never registers a callback holds none.
        if(mCallbackManager == null) {
            mCallbackManager = CallbackManager.Factory.create();
        }
        return mCallbackManager;
    }

    public void execute() {
        if(mActivity != null) {
            execute(mActivity);
        }
        else {
            execute(mFragment);
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns false when no callback manager was ever created, so the result is left for other
        // handlers.
        return mCallbackManager != null && mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    protected void execute(Activity activity) {

    }

    protected void execute(Fragment fragment) {

    }

    public static abstract class Builder<G extends FBTask> {
        private Activity mActivity;
        private Fragment mFragment;

        /**
         * Each constructor sets one host only; execute and getContext prefer the activity when
         * both could be present.
         */
        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder(Fragment fragment) {
            mFragment = fragment;
        }

        protected Context getContext() {
            if(mActivity != null) {
                return mActivity;
            }
            return mFragment.getActivity();
        }

        public G build() {
            // onBuild gets the context before the host fields are copied, so code in onBuild
            // cannot read mActivity or mFragment from the new task.
            G result = onBuild(getContext());
            result.mActivity = mActivity;
            result.mFragment = mFragment;
            return result;
        }

        protected abstract G onBuild(Context context);
    }
}

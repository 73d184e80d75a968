/*
 * Shares content through the Facebook share dialog from an activity or fragment host and reports
 * the outcome to an optional OnFBShareListener. Subclasses build the content in initShareContent.
 * The dialog reports back through this task's FacebookCallback methods via the callback manager
 * from FBTask, so the host must forward its activity results to onActivityResult for any outcome
 * to arrive. A canceled or failed login is reported to the listener as a canceled or failed share.
 * The nested Builder copies the listener into each task it builds.
 */
package com.garvora.galrifen.facebook.task;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.widget.ShareDialog;

public abstract class FBShareTask extends FBAfterLoginTask implements FacebookCallback<Sharer.Result> {

    private OnFBShareListener mOnFBShareListener;

    @Override
    protected void onExecute(Activity activity) {
        // Both host variants end in the same execute, differing only in what the dialog is
        // attached to.
        execute(new ShareDialog(activity));
    }

    @Override
    protected void onExecute(Fragment fragment) {
        execute(new ShareDialog(fragment));
    }

    private void execute(ShareDialog shareDialog) {
        ShareContent content = initShareContent();
        // Registering before show lets the result that comes back through onActivityResult reach
        // onSuccess, onCancel or onError.
        shareDialog.registerCallback(getCallbackManager(), this);
        shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
    }

    protected abstract ShareContent initShareContent();

    @Override
    protected void onFBLoginCanceled() {
        // Reuses the share-cancel path so the listener sees a canceled share.
        onCancel();
    }

    @Override
    protected void onFBLoginFailed(String error) {
        if(mOnFBShareListener != null) {
            mOnFBShareListener.onFBShareFailed(error);
        }
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        if(mOnFBShareListener != null) {
            mOnFBShareListener.onFBShareSuccess();
        }
    }

    @Override
    public void onCancel() {
        if(mOnFBShareListener != null) {
            mOnFBShareListener.onFBShareCanceled();
        }
    }

    @Override
    public void onError(FacebookException error) {
        if(mOnFBShareListener != null) {
            // Only the localized message reaches the listener, and Throwable may return null for
            // it.
            mOnFBShareListener.onFBShareFailed(error.getLocalizedMessage());
        }
    }

    /**
     * T is the concrete builder type so setOnFBShareListener can return it for chaining; its
     * unchecked cast holds only when a subclass passes itself as T.
     */
    public static abstract class Builder<T extends Builder<T, G>, G extends FBShareTask>
            extends FBTask.Builder<G> {

        private OnFBShareListener mOnFBShareListener;

        public Builder(Activity activity) {
            super(activity);
        }

        public Builder(Fragment fragment) {
            super(fragment);
        }

        public T setOnFBShareListener(OnFBShareListener onFBShareListener) {
            mOnFBShareListener = onFBShareListener;
            return (T)this;
        }

        @Override
        protected G onBuild(Context context) {
            G result = doBuild(context);
            ((FBShareTask) result).mOnFBShareListener = mOnFBShareListener;
            return result;
        }

        protected abstract G doBuild(Context context);
    }

    public interface OnFBShareListener {
        void onFBShareSuccess();
        void onFBShareCanceled();
        void onFBShareFailed(String error);
    }
}

/*
 * The cancelable flag, outside-touch flag and both listeners are kept in fields so they can be set
 * before the dialog exists. apply pushes all four onto the dialog at creation and again after
 * every setter, and subclasses only build the Dialog.
 */
package com.trueit.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog made on first show by createDialog; the settings given before then are applied to it.
 */
public abstract class ToolDialogInterface implements DialogInterface {

    private final Context mContext;
    private Dialog mDialog;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    private OnCancelListener mOnCancelListener;
    private OnDismissListener mOnDismissListener;

    protected ToolDialogInterface(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    protected abstract Dialog createDialog(Context context);

    /**
     * Runs each time after the dialog is shown.
     */
    protected void onShowDialog() {
    }

    public void show() {
        // createDialog runs once per instance. Later shows reuse the same Dialog, so a dismissed
        // one comes back with its earlier views and settings.
        if (mDialog == null) {
            mDialog = createDialog(mContext);
            apply();
        }
        mDialog.show();
        // Runs after mDialog.show on every call, repeats included.
        onShowDialog();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * Before the first show there is no dialog, so cancel and dismiss do nothing and no listener
     * fires.
     */
    @Override
    public void cancel() {
        if (mDialog != null)
            mDialog.cancel();
    }

    @Override
    public void dismiss() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        apply();
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        apply();
    }

    public void setOnCancelListener(OnCancelListener listener) {
        mOnCancelListener = listener;
        apply();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
        apply();
    }

    /**
     * All four settings are pushed each time, so a null listener field also clears a listener the
     * subclass set directly on the Dialog.
     */
    private void apply() {
        if (mDialog == null)
            return;
        mDialog.setCancelable(mCancelable);
        mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        mDialog.setOnCancelListener(mOnCancelListener);
        mDialog.setOnDismissListener(mOnDismissListener);
    }
}

package com.garvora.galrifen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.trueit.android.dialog.ToolDialogInterface;

/**
 * Holds the icon, title and message assigned by the builder and passes them to the subclass's
 * onCreateDialog when the dialog is created.
 */
public abstract class BaseDialog extends ToolDialogInterface {

    private int mIconId;
    private CharSequence mTitle;
    private CharSequence mMessage;

    private Dialog mDialog;

    /**
     * Instantiates a new base dialog.
     *
     * @param context the context
     */
    protected BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected Dialog createDialog(Context context) {
        // Kept so that onShowDialog can reach the window of the dialog created here.
        mDialog = onCreateDialog(mIconId, mTitle, mMessage);
        return mDialog;
    }

    @Override
    protected void onShowDialog() {
        // mDialog is set only in createDialog, so this relies on createDialog having run first.
        Window window = mDialog.getWindow();
        View view = window.getDecorView();
        findTextView(view);
    }

    /**
     * Walks the view tree depth first, recursing into every ViewGroup child. TextViews are the
     * leaves where the walk stops.
     */
    private void findTextView(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();

            for (int index = 0; index < count; index++) {
                View child = viewGroup.getChildAt(index);
                findTextView(child);
            }
        }
    }

    /**
     * On create dialog.
     *
     * @param icon    the icon
     * @param title   the title
     * @param message the message
     * @return the dialog
     */
    protected abstract Dialog onCreateDialog(int icon, CharSequence title,
                                             CharSequence message);

    /**
     * T is the concrete builder type, so chained setters keep returning the subclass. G is the
     * dialog type that onBuild creates.
     */
    public abstract static class Builder<T extends BaseDialog.Builder, G extends BaseDialog> {

        private int mIconId;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private Context mContext;

        private DialogInterface.OnCancelListener mOnCancelListener;
        private DialogInterface.OnDismissListener mOnDismissListener;

        /**
         * Both cancel flags stay true unless the caller turns them off.
         */
        private boolean mIsCancelable = true;
        private boolean mIsCanceledOnTouchOutside = true;

        /**
         * Instantiates a new builder.
         *
         * @param context the context
         */
        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Gets the context.
         *
         * @return the context
         */
        protected Context getContext() {
            return this.mContext;
        }

        /**
         * Title.
         *
         * @param resourceID the resource id
         * @return the t
         */
        public T title(int resourceID) {
            // Resolved with getText, so any styling in the string resource is kept.
            return title(getContext().getResources().getText(resourceID));
        }

        /**
         * Title.
         *
         * @param title the title
         * @return the t
         */
        public T title(CharSequence title) {
            this.mTitle = title;
            return cast(this);
        }

        /**
         * Message.
         *
         * @param resourceID the resource id
         * @return the t
         */
        public T message(int resourceID) {
            return message(getContext().getResources().getText(resourceID));
        }

        /**
         * Message.
         *
         * @param message the message
         * @return the t
         */
        public T message(CharSequence message) {
            this.mMessage = message;
            return cast(this);
        }

        /**
         * Icon.
         *
         * @param resourceId the resource id
         * @return the t
         */
        public T icon(int resourceId) {
            this.mIconId = resourceId;
            return cast(this);
        }

        /**
         * Sets the on dismiss listener.
         *
         * @param onDismissListener the on dismiss listener
         * @return the t
         */
        public T setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.mOnDismissListener = onDismissListener;
            return cast(this);
        }

        /**
         * Sets the on cancel listener.
         *
         * @param onCancelListener the on cancel listener
         * @return the t
         */
        public T setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.mOnCancelListener = onCancelListener;
            return cast(this);
        }

        /**
         * Cancelable.
         *
         * @param isCancelable the is cancelable
         * @return the t
         */
        public T cancelable(boolean isCancelable) {
            this.mIsCancelable = isCancelable;
            return cast(this);
        }

        /**
         * Cancelable on touch outside.
         *
         * @param isCanceledOnTouchOutside the touch outside
         * @return the t
         */
        public T cancelableOnTouchOutside(boolean isCanceledOnTouchOutside) {
            this.mIsCanceledOnTouchOutside = isCanceledOnTouchOutside;
            return cast(this);
        }

        /**
         * Builds the dialog.
         *
         * @return the g
         */
        public G build() {
            // onBuild runs first, then the shared values are written over whatever it set, so a
            // subclass cannot change them from onBuild. The casts are needed because BaseDialog's
            // private fields cannot be reached through the type variable G.
            G dialog = onBuild(mContext);
            ((BaseDialog) dialog).mIconId = mIconId;
            ((BaseDialog) dialog).mTitle = mTitle;
            ((BaseDialog) dialog).mMessage = mMessage;
            dialog.setCancelable(mIsCancelable);
            dialog.setCanceledOnTouchOutside(mIsCanceledOnTouchOutside);
            dialog.setOnCancelListener(mOnCancelListener);
            dialog.setOnDismissListener(mOnDismissListener);
            return dialog;
        }

        /**
         * On build.
         *
         * @param context the context
         * @return the g
         */
        protected abstract G onBuild(Context context);

        /**
         * Unchecked because the cast to T is erased at run time. A subclass that declares a
         * different T than itself fails with ClassCastException where the result is used.
         */
        @SuppressWarnings("unchecked")
        private T cast(Object builder) {
            return (T) builder;
        }

    }
}

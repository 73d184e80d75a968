/*
 * Shows the platform ProgressDialog with the title, message and optional icon collected by
 * BaseDialog.Builder; progress() fills the title and message from the app's preset strings.
 */
package com.garvora.galrifen.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.garvora.galrifen.R;

public class GalrifenProgressDialog extends BaseDialog {

    private GalrifenProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected Dialog onCreateDialog(int icon, CharSequence title,
                                    CharSequence message) {
        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setTitle(title);
        dialog.setMessage(message);
        // 0 is what the builder holds when icon() was never called, so only a positive resource id
        // is applied.
        if (icon > 0) {
            dialog.setIcon(icon);
        }
        return dialog;
    }

    public static class Builder
            extends
            BaseDialog.Builder<GalrifenProgressDialog.Builder, GalrifenProgressDialog> {

        public Builder(Context context) {
            super(context);
        }

        /**
         * The title and message calls return the builder, but this method returns this instead;
         * later title or message calls override these values.
         */
        public GalrifenProgressDialog.Builder progress() {
            title(R.string.dialog_string_progress_title);
            message(R.string.dialog_string_progress_loading);

            return this;
        }

        @Override
        protected GalrifenProgressDialog onBuild(Context context) {
            GalrifenProgressDialog dialog = new GalrifenProgressDialog(context);
            return dialog;
        }

    }
}

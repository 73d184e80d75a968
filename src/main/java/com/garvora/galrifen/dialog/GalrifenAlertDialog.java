/*
 * Builds an androidx AlertDialog with a title, a message and up to three buttons whose labels come
 * from a string array. The builder's preset methods pair a message with a resource array of
 * labels, or choices sets the labels directly. onBuild copies the labels and one click listener
 * into the dialog, and BaseDialog.Builder.build then adds the title and message. When the dialog
 * is created, each label gets a button role from its position and from how many labels there are.
 */
package com.garvora.galrifen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.garvora.galrifen.R;

public class GalrifenAlertDialog extends BaseDialog {

    private String[] mChoices;
    private DialogInterface.OnClickListener mOnClickListener;

    /**
     * One listener serves every button and tells them apart by the which argument, such as
     * DialogInterface.BUTTON_POSITIVE.
     */
    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    private GalrifenAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected Dialog onCreateDialog(int icon, CharSequence title,
                                    CharSequence message) {
        Context context = getContext();
        // The icon argument is not used; only the title and message reach the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);

        // If no choices were set, the OK array is used and stored, so later creations reuse it. An
        // empty array is not null, so it produces a dialog with no buttons.
        if (mChoices == null) {
            mChoices = context.getResources().getStringArray(
                    R.array.dialog_choices_ok);
        }

        // Labels after the third match no case and are skipped, and with four or more labels the
        // second gets no button either. Example: {A, B} gives positive A and negative B; {A, B, C}
        // gives positive A, neutral B and negative C.
        for (int index = 0; index < mChoices.length; index++) {
            switch (index) {
                case 0:
                    builder.setPositiveButton(mChoices[index], mOnClickListener);
                    break;
                case 1:
                    // With two choices the second is negative, with three it is neutral.
                    if (mChoices.length == 2) {
                        builder.setNegativeButton(mChoices[index], mOnClickListener);
                    } else if (mChoices.length == 3) {
                        builder.setNeutralButton(mChoices[index], mOnClickListener);
                    }
                    break;
                case 2:
                    builder.setNegativeButton(mChoices[index], mOnClickListener);
                    break;
            }
        }

        return builder.create();
    }

    public static class Builder extends
            BaseDialog.Builder<GalrifenAlertDialog.Builder, GalrifenAlertDialog> {

        private String[] mChoices;
        private DialogInterface.OnClickListener mOnClickListener;

        public Builder(Context context) {
            super(context);
        }

        /**
         * Each preset sets the message and its matching label array. message() returns the builder
         * type, so choices can follow in the chain, and a later choices call replaces these
         * labels.
         */
        public Builder alert(int messageId) {
            return message(messageId).choices(R.array.dialog_choices_ok);
        }

        public Builder alert(String message) {
            return message(message).choices(R.array.dialog_choices_ok);
        }

        public Builder askRetryCancel(int messageId) {
            return message(messageId).choices(R.array.dialog_choices_retry_cancel);
        }

        public Builder askRetryCancel(String message) {
            return message(message).choices(R.array.dialog_choices_retry_cancel);
        }

        public Builder askOkCancel(int messageId) {
            return message(messageId).choices(R.array.dialog_choices_ok_cancel);
        }

        public Builder askOkCancel(CharSequence message) {
            return message(message).choices(R.array.dialog_choices_ok_cancel);
        }

        public Builder askYesNo(int messageId) {
            return message(messageId).choices(R.array.dialog_choices_yes_no);
        }

        public Builder askYesNo(String message) {
            return message(message).choices(R.array.dialog_choices_yes_no);
        }

        public Builder askConfirmCancel(int messageId) {
            return message(messageId).choices(R.array.dialog_choices_confirm_cancel);
        }

        public Builder askConfirmCancel(String message) {
            return message(message).choices(R.array.dialog_choices_confirm_cancel);
        }

        public Builder askPDPA(int messageId) {
            return message(messageId).choices(R.array.dialog_choices_pdpa);
        }

        public Builder askPDPA(String message) {
            return message(message).choices(R.array.dialog_choices_pdpa);
        }

        public GalrifenAlertDialog.Builder choices(int resourseId) {
            return choices(getContext().getResources().getStringArray(resourseId));
        }

        public GalrifenAlertDialog.Builder choices(String... choices) {
            this.mChoices = choices;
            return this;
        }

        public GalrifenAlertDialog.Builder setOnClickListener(DialogInterface.OnClickListener onClickListener) {
            this.mOnClickListener = onClickListener;
            return this;
        }

        @Override
        protected GalrifenAlertDialog onBuild(Context context) {
            GalrifenAlertDialog dialog = new GalrifenAlertDialog(context);
            dialog.mChoices = mChoices;
            dialog.setOnClickListener(mOnClickListener);
            return dialog;
        }
    }
}

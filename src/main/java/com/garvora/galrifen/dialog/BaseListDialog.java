/*
 * Shows a list of strings in a platform AlertDialog with a title, passes a tapped item to an
 * optional listener, and then dismisses. The nested builder collects the list and listener, and
 * its onBuild copies them into the instance that the doBuild hook returns, so subclasses only
 * choose which class is created. BaseDialog.Builder.build adds the title, icon and cancel settings
 * after onBuild returns.
 */
package com.garvora.galrifen.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import com.garvora.galrifen.R;

import java.util.Arrays;
import java.util.List;

public class BaseListDialog extends BaseDialog {

    private List<String> mList;
    private DialogInterface.OnClickListener mOnClickListener;

    protected BaseListDialog(Context context) {
        super(context);
    }

    @Override
    protected Dialog onCreateDialog(final int icon, final CharSequence title,
                                    final CharSequence message) {
        Context context = getContext();
        // Each string becomes one row, drawn with the app's list item layout; the message and icon
        // passed in are not used.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                R.layout.galrifen_simple_list_item, mList);

        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row's position in mList; the dialog is dismissed whether or
                // not a listener was set.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(dialog, which);
                }

                dismiss();
            }
        });

        return builder.create();
    }

    public static class Builder extends BaseDialog.Builder<BaseListDialog.Builder, BaseListDialog> {

        private List<String> mList;
        private DialogInterface.OnClickListener mOnClickListener;

        public Builder(Context context) {
            super(context);
        }

        public BaseListDialog.Builder list(int resourceID) {
            Context context = getContext();
            return list(context.getResources().getStringArray(resourceID));
        }

        public BaseListDialog.Builder list(String[] items) {
            // Arrays.asList gives a fixed-size view backed by the array, so later writes to the
            // array show up in the list.
            return list(Arrays.asList(items));
        }

        public BaseListDialog.Builder list(List<String> items) {
            this.mList = items;
            return this;
        }

        public BaseListDialog.Builder setOnClickListener(DialogInterface.OnClickListener onClickListener) {
            this.mOnClickListener = onClickListener;
            return this;
        }

        /**
         * Subclasses override this hook to return their own class; onBuild fills in the list and
         * listener afterwards.
         */
        protected BaseListDialog doBuild(Context context) {
            BaseListDialog dialog = new BaseListDialog(context);
            return dialog;
        }

        @Override
        protected BaseListDialog onBuild(Context context) {
            BaseListDialog dialog = doBuild(context);
            dialog.mList = this.mList;
            dialog.mOnClickListener = this.mOnClickListener;
            return dialog;
        }
    }
}

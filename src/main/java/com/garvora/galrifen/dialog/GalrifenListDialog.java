/*
 * Subclass of BaseListDialog whose builder only swaps in its own class through doBuild, so the
 * parent's onBuild fills in the list and listener and the result can be narrowed to this type.
 */
package com.garvora.galrifen.dialog;

import android.content.Context;

public class GalrifenListDialog extends BaseListDialog {

    private GalrifenListDialog(Context context) {
        super(context);
    }

    public static class Builder extends BaseListDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected BaseListDialog doBuild(Context context) {
            return new GalrifenListDialog(context);
        }

        /**
         * The cast holds because doBuild here always returns a GalrifenListDialog.
         */
        @Override
        protected GalrifenListDialog onBuild(Context context) {
            return (GalrifenListDialog) super.onBuild(context);
        }
    }
}

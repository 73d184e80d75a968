/*
 * Adapts a DialogDeleteAccountError into a Compose content function. It hands the dialog to a
 * ComposeUtils routine picked by classId and returns Unit.
 */
package app.popup.deleteaccount;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.compose.util.ComposeUtils;

import kotlin.Unit;

public final class DialogActionHandler implements kotlin.jvm.functions.Function2 {
    public final int classId;
    /**
     * The dialog passed to whichever ComposeUtils call classId selects. It is fixed for the
     * handler's life.
     */
    public final DialogDeleteAccountError dialog;

    public DialogActionHandler(DialogDeleteAccountError dialogDeleteAccountError, int flags, int classId) {
        this.classId = classId;
        this.dialog = dialogDeleteAccountError;
    }

    /**
     * classId 0 shows the dialog through the visibility-checking call, and any other value shows
     * it directly. Both calls pass flags from RecomposeScopeImplKt.updateChangedFlags(1).
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.classId;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The Integer cast above throws for a null or non-Integer second argument before any
        // dialog call runs. Its value is not used otherwise.
        switch (classId) {
            case 0:
                ComposeUtils.showAlertDialogIfVisible(this.dialog, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ComposeUtils.showAlertDialog(this.dialog, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Adapts a DeleteAccountPopupState into a Compose content function. It hands the state to a
 * MissionUiKt dialog routine chosen by classId and returns Unit.
 */
package app.popup.deleteaccount;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.compose.util.MissionUiKt;

import kotlin.Unit;

public final class ImageActionHandler implements kotlin.jvm.functions.Function2 {
    public final int classId;
    /**
     * Passed unchanged to the selected MissionUiKt call each time invoke runs.
     */
    public final DeleteAccountPopupState owner;

    public ImageActionHandler(DeleteAccountPopupState deleteAccountPopupState, int flags, int classId) {
        this.classId = classId;
        this.owner = deleteAccountPopupState;
    }

    /**
     * classId 0 goes through MissionStatusDialogIfVisible and any other value through
     * MissionStatusDialog, both with flags from RecomposeScopeImplKt.updateChangedFlags(1).
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.classId;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The second argument is only cast to Integer, which throws if it is null or of another
        // type, so its value never reaches the dialog.
        switch (classId) {
            case 0:
                MissionUiKt.MissionStatusDialogIfVisible(this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                MissionUiKt.MissionStatusDialog(this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Adapts a DeleteAccountSuccessPopupState into a Compose content function. classId 0 calls
 * PlayerUtils.ShowErrorDialogIfVisible and any other value calls ShowErrorDialog, each with flags
 * from updateChangedFlags(1), and the result is Unit.
 */
package app.popup.deleteaccount;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.compose.util.PlayerUtils;

import kotlin.Unit;

public final class SecondaryActionHandler implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final DeleteAccountSuccessPopupState owner;

    public SecondaryActionHandler(DeleteAccountSuccessPopupState deleteAccountSuccessPopupState, int flags, int classId) {
        this.classId = classId;
        this.owner = deleteAccountSuccessPopupState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.classId;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Only the Integer cast above touches the second argument. It throws on null or another
        // type, and the incoming flags are not forwarded.
        switch (classId) {
            case 0:
                PlayerUtils.ShowErrorDialogIfVisible(this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                PlayerUtils.ShowErrorDialog(this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

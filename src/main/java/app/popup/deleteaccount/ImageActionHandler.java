package app.popup.deleteaccount;

import R.l_2;

import app.compose.util.MissionUiKt;

import vg.x_2;

public final class ImageActionHandler implements Kg.e_2 {
    public final int classId;
    public final DeleteAccountPopupState owner;

    public ImageActionHandler(DeleteAccountPopupState deleteAccountPopupState, int flags, int classId) {
        this.classId = classId;
        this.owner = deleteAccountPopupState;
    }

    /**
     * classId 0 goes through MissionStatusDialogIfVisible and any other value through
     * MissionStatusDialog, both with flags from R.b_2.B(1).
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.classId;
        l_2 composer = (l_2) composerObject;
        ((Integer) changedObject).getClass();
        switch (classId) {
            case 0:
                MissionUiKt.MissionStatusDialogIfVisible(this.owner, composer, R.b_2.B(1));
                return x_2.a;
            default:
                MissionUiKt.MissionStatusDialog(this.owner, composer, R.b_2.B(1));
                return x_2.a;
        }
    }
}

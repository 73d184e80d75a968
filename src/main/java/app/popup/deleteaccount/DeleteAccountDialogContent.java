package app.popup.deleteaccount;

import androidx.compose.runtime.Composer;
import R.p_2;

import app.compose.util.MissionUiKt;

import kotlin.Unit;

/**
 * One class serves three dialog images: classId 0 is error, 1 is delete and any other value is
 * success. The three shared instances below use 0, 1 and 2.
 */
public final class DeleteAccountDialogContent implements Kg.e_2 {
    public static final DeleteAccountDialogContent errorInstance = new DeleteAccountDialogContent(0);
    public static final DeleteAccountDialogContent deleteImageInstance = new DeleteAccountDialogContent(1);
    public static final DeleteAccountDialogContent successInstance = new DeleteAccountDialogContent(2);
    // Selects which dialog image this instance renders
    public final int classId;

    public DeleteAccountDialogContent(int classId) {
        this.classId = classId;
    }

    /**
     * Cases 0 and 1 load the same drawable and differ only in content description. Only the
     * default branch loads a different drawable.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerObject;
                // If the low two bits of the changed flags equal 2 and composerImpl.y() holds,
                // composerImpl.O() runs and no image is drawn on this call.
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    p_2 composerImpl = (p_2) composer;
                    if (composerImpl.y()) {
                        composerImpl.O();
                        return Unit.INSTANCE;
                    }
                }
                // All three images use the same modifier built from e0.m_2.b and 140, so a size
                // change must be made in every branch.
                e0.p_2 modifier = androidx.compose.foundation.layout.c_2.l(e0.m_2.b, 140);
                // Flags 432 and 120 are the same in every branch; only the painter and the
                // description vary.
                of.c_2.c(MissionUiKt.loadVectorPainter(2131231134, 0, composer), "Image on delete account error dialog", modifier, null, null, 0.0f, null, composer, 432, 120);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    p_2 composerImpl2 = (p_2) composer2;
                    if (composerImpl2.y()) {
                        composerImpl2.O();
                        return Unit.INSTANCE;
                    }
                }
                e0.p_2 modifier2 = androidx.compose.foundation.layout.c_2.l(e0.m_2.b, 140);
                of.c_2.c(MissionUiKt.loadVectorPainter(2131231134, 0, composer2), "Delete image on Delete account dialog", modifier2, null, null, 0.0f, null, composer2, 432, 120);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    p_2 composerImpl3 = (p_2) composer3;
                    if (composerImpl3.y()) {
                        composerImpl3.O();
                        return Unit.INSTANCE;
                    }
                }
                e0.p_2 modifier3 = androidx.compose.foundation.layout.c_2.l(e0.m_2.b, 140);
                of.c_2.c(MissionUiKt.loadVectorPainter(2131231287, 0, composer3), "Image on delete account success dialog", modifier3, null, null, 0.0f, null, composer3, 432, 120);
                return Unit.INSTANCE;
        }
    }
}

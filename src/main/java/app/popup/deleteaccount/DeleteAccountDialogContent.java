/*
 * Draws the image for one of three delete-account dialogs, chosen by the classId of a shared
 * instance. 0 is the error dialog, 1 the delete dialog, and 2 or any other value the success
 * dialog. Each case checks the changed flags first, then draws a 140-unit Image from a painter
 * resource with its own content description and returns Unit.
 */
package app.popup.deleteaccount;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

public final class DeleteAccountDialogContent implements kotlin.jvm.functions.Function2 {
    /**
     * These three shared instances cover every case of invoke. The composable-lambda holder
     * classes wrap them instead of building new ones.
     */
    public static final DeleteAccountDialogContent errorInstance = new DeleteAccountDialogContent(0);
    public static final DeleteAccountDialogContent deleteImageInstance = new DeleteAccountDialogContent(1);
    public static final DeleteAccountDialogContent successInstance = new DeleteAccountDialogContent(2);
    // Selects which dialog image this instance renders
    public final int classId;

    /**
     * Any int is accepted. invoke switches on it at each call, so the value fixes the image for
     * the instance's whole life.
     */
    public DeleteAccountDialogContent(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerObject;
                // If the low two bits of the changed flags equal 2 and composer.getSkipping() holds,
                // composer.skipToGroupEnd() runs and no image is drawn on this call.
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // All three images use the same modifier built from Modifier.Companion and 140, so a size
                // change must be made in every branch.
                Modifier modifier = app.compose.util.DpModifiers.size(Modifier.Companion, 140);
                androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131231134, composer, 0), "Image on delete account error dialog", modifier, null, null, 0.0f, null, composer, 432, 120);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Modifier modifier2 = app.compose.util.DpModifiers.size(Modifier.Companion, 140);
                // This case draws the same painter resource as the error case and differs only in
                // its content description.
                androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131231134, composer2, 0), "Delete image on Delete account dialog", modifier2, null, null, 0.0f, null, composer2, 432, 120);
                return Unit.INSTANCE;
            // classId 2, and any value other than 0 or 1, lands here and draws the success image.
            default:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Modifier modifier3 = app.compose.util.DpModifiers.size(Modifier.Companion, 140);
                // The success image uses its own painter resource, separate from the one shared by
                // the first two cases.
                androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131231287, composer3, 0), "Image on delete account success dialog", modifier3, null, null, 0.0f, null, composer3, 432, 120);
                return Unit.INSTANCE;
        }
    }
}

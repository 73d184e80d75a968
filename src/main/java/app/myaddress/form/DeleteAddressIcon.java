/*
 * Draws the delete-address confirmation icon as an Image sized with DpModifiers.size at 140 and
 * given a fixed content description. iconIndex picks one of two drawable resources. FIRST_ICON and
 * SECOND_ICON are shared instances, so callers need not allocate. invoke either redraws or asks
 * the composer to skip.
 */
package app.myaddress.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteAddressIcon
        implements Function2 {
    public static final DeleteAddressIcon FIRST_ICON = new DeleteAddressIcon(0);
    public static final DeleteAddressIcon SECOND_ICON = new DeleteAddressIcon(1);
    /**
     * Index 0 picks the first resource; every other value, not only 1, picks the second.
     */
    public final int iconIndex;

    public DeleteAddressIcon(int iconIndex) {
        this.iconIndex = iconIndex;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.iconIndex) {
            case 0: {
                ComposerImpl composerImpl;
                Composer composer = (Composer) $composer;
                // Skips when the low two bits of the mask equal 2 and the composer reports
                // skipping. For example, mask 2 or 6 (6 & 3 = 2) can skip, while mask 0 or 1
                // always redraws. The ComposerImpl cast runs only after the bit test passes,
                // because && short-circuits.
                if ((((Number) $changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Modifier modifier = app.compose.util.DpModifiers.size(Modifier.Companion, 140);
                    java.lang.String description = "Icon of delete address confirmation popup";
                    // The painter is loaded with mask 0, and the int values after the Composer are
                    // handed to Image as they stand.
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131231296, composer, 0), description, modifier, null, null, 0.0f, null, composer, 432, 120);
                }
                return Unit.INSTANCE;
            }
            // Reached for any index other than 0, so an out-of-range index draws the second icon
            // instead of failing.
            default: {
                ComposerImpl composerImpl;
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Modifier modifier = app.compose.util.DpModifiers.size(Modifier.Companion, 140);
                    java.lang.String description = "Icon of delete address confirmation popup";
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131231288, composer, 0), description, modifier, null, null, 0.0f, null, composer, 432, 120);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Draws one of three fixed location-picker images, chosen by the type of the shared instance
 * invoked. The back and swap instances draw a 24-sized Icon with a description string. Any other
 * type draws a plain Image. Every branch first checks whether Compose may skip and, if so, reuses
 * the previous output.
 */
package app.location;


import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

public final class LocationIconContent implements Function2 {

    public static final LocationIconContent BACK_BUTTON_ICON = new LocationIconContent(0);
    public static final LocationIconContent SWAP_BUTTON_ICON = new LocationIconContent(1);
    public static final LocationIconContent TRAILING_ICON = new LocationIconContent(2);
    /**
     * Read on each invoke to choose the drawable; the three shared constants use 0, 1 and 2.
     */
    public final int type;

    public LocationIconContent(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        if (type == 0) {
            Composer composer = (Composer) obj;
            ComposerImpl composerImpl;
            // Skips only when the low two bits of the changed argument equal 2 and the composer
            // reports it is skipping. Any other value, such as 0 or 3, redraws the icon.
            if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                // DpModifiers.size sets the icon to 24 in both directions, so the back and swap
                // icons render at the same size.
                Modifier iconModifier = app.compose.util.DpModifiers.size(androidx.compose.ui.Modifier.Companion, 24);
                app.compose.util.IconComposables.Icon(PainterResources_androidKt.painterResource(2131231120, composer, 0), "Icon of back button in the location picker section", iconModifier, 0L, 8, composer, 0);
            }
            return Unit.INSTANCE;
        }
        if (type == 1) {
            Composer composer2 = (Composer) obj;
            ComposerImpl composerImpl2;
            if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).getSkipping()) {
                composerImpl2.skipToGroupEnd();
            } else {
                Modifier iconModifier2 = app.compose.util.DpModifiers.size(androidx.compose.ui.Modifier.Companion, 24);
                // This is the same pattern as type 0, with a different drawable resource and
                // description text.
                app.compose.util.IconComposables.Icon(PainterResources_androidKt.painterResource(2131231229, composer2, 0), "Icon of swap location button in the location picker section", iconModifier2, 0L, 8, composer2, 0);
            }
            return Unit.INSTANCE;
        }
        // Any type other than 0 or 1 ends up here. This branch draws the image through
        // Image instead of Icon and passes no description text.
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The image gets no explicit modifier, so its size comes from the painter.
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131231219, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
        }
        return Unit.INSTANCE;
    }

}

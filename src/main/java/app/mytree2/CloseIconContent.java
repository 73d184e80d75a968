/*
 * Composable body that draws the close icon: a painter loaded from a drawable resource id, shown
 * at size 24 through IconComposables.Icon with a text description and the UNSPECIFIED tint value.
 * The single INSTANCE is meant to be shared.
 */
package app.mytree2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;




import kotlin.Unit;

public final class CloseIconContent implements kotlin.jvm.functions.Function2 {

    public static final app.mytree2.CloseIconContent INSTANCE = new CloseIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Drawing is skipped only when the low two bits of the changed flags equal 2 and the
        // composer is skipping; every other flag value draws the icon.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier iconModifier = app.compose.util.DpModifiers.size(androidx.compose.ui.Modifier.Companion, 24);
                app.compose.util.IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231183, composer, 0), "Close Icon of My Tree status dialog", iconModifier, app.compose.util.IconComposables.UNSPECIFIED, 0, composer, 0);
            }
        } else {
            // This branch repeats the drawing code of the non-skipping branch above, so any edit
            // to the icon must be made in both places.
            Modifier iconModifier = app.compose.util.DpModifiers.size(androidx.compose.ui.Modifier.Companion, 24);
            app.compose.util.IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231183, composer, 0), "Close Icon of My Tree status dialog", iconModifier, app.compose.util.IconComposables.UNSPECIFIED, 0, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

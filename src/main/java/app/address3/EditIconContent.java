/*
 * Draws a 24-unit edit icon with a fixed content description, or skips its whole group when the
 * flags report no change and the composer allows skipping.
 */
package app.address3;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;


import androidx.compose.ui.res.PainterResources_androidKt;



import kotlin.Unit;

public final class EditIconContent implements kotlin.jvm.functions.Function2 {
    public static final EditIconContent INSTANCE = new EditIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skips only when the low two bits equal 2 and the composer is skipping: changed 2 or 6
        // skips if allowed, while low bits of 0, 1 or 3 always draw.
        if ((changed & 3) != 2 || !((Composer) composer).getSkipping()) {
            Modifier pVarSize = app.compose.util.DpModifiers.size(androidx.compose.ui.Modifier.Companion, 24);
            // 2131231136 is the edit icon drawable
            app.compose.util.IconComposables.Icon(PainterResources_androidKt.painterResource(2131231136, composer, 0), "Edit icon in Address item", pVarSize, app.compose.util.IconComposables.UNSPECIFIED, 0, composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

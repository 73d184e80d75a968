/*
 * Compose content for the no-internet layout that draws one close icon, or skips its group when
 * the composer allows it.
 */
package app.ui.nointernet;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;



import kotlin.Unit;

public final class NoInternetLayoutContent implements Function2 {
    public static final NoInternetLayoutContent instance = new NoInternetLayoutContent();

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer cmp = (Composer) composer;
        // Skip when nothing changed, otherwise draw the close icon.
        if ((((Number) flags).intValue() & 3) == 2 && cmp.getSkipping()) {
            cmp.skipToGroupEnd();
        } else {
            // Example: flags 2 with a skipping composer skips the group, while flags 3, or 2 with
            // a composer that is not skipping, reaches here. The icon is drawn at size 24 with the
            // ic_close painter and a fixed description.
            Modifier iconModifier = app.compose.util.DpModifiers.size(androidx.compose.ui.Modifier.Companion, 24);
            app.compose.util.IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.galrifen.android.R.drawable.ic_close, cmp, 0), "Close icon of No Internet layout", iconModifier, 0L, 8, cmp, 0);
        }
        return Unit.INSTANCE;
    }
}

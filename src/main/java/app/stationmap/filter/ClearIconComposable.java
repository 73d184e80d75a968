/*
 * Draws one icon from a drawable resource with a fixed content description. ClearIconHolder wraps
 * the shared INSTANCE in a composable lambda, so callers reuse one object.
 */
package app.stationmap.filter;


import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ClearIconComposable implements Function2 {

    public static final ClearIconComposable INSTANCE = new ClearIconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Example: a mask of 6 gives 6 & 3 = 2, so the icon is skipped if the composer is
        // skipping. A mask of 3 gives 3, so the icon is always drawn.
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return unit;
            }
        }
        app.compose.util.IconComposables.Icon(PainterResources_androidKt.painterResource(2131231124, composer, 0), "Clear Icon of selected area", null, app.compose.util.IconComposables.UNSPECIFIED, 4, composer, 0);
        return unit;
    }
}

package app.stationmap.filter;

import androidx.compose.material3.l0_2;

import kotlin.jvm.functions.Function2;
import graphics.ColorValue;
import kotlin.Unit;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Holds no state, so the single INSTANCE serves every use.
 */
public final class ClearIconComposable implements Function2 {

    public static final ClearIconComposable INSTANCE = new ClearIconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Low two bits equal to 2 mean no input changed. Only then may the composer skip this
        // group instead of emitting the icon.
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return unit;
            }
        }
        // The string is passed as the icon's description text, and the colour is left unspecified.
        l0_2.a(PainterResources_androidKt.painterResource(2131231124, composer, 0), "Clear Icon of selected area", null, ColorValue.UNSPECIFIED, composer, 3120, 4);
        return unit;
    }
}

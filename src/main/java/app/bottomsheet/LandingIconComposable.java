/*
 * Compose content lambda chosen by mode, with three shared singleton instances. Modes 0 and 1 draw
 * the same 24 dp icon from one drawable resource and differ only in the content description. Any
 * other mode draws nothing and only performs the skip check.
 */
package app.bottomsheet;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class LandingIconComposable implements Function2 {

    public static final LandingIconComposable FULL_SCREEN_ERROR_ICON = new LandingIconComposable(0);

    public static final LandingIconComposable SHOW_DETAIL_ICON = new LandingIconComposable(1);

    /**
     * Mode 2 falls to the default branch, so this instance never emits UI.
     */
    public static final LandingIconComposable EMPTY = new LandingIconComposable(2);

    public final int mode;

    public LandingIconComposable(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // Skips recomposition when nothing changed and the composer allows it.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Reached when the mask test fails or the composer is not skipping. Only a
                    // value whose low two bits equal 2 can skip: 6 & 3 = 2 qualifies, while 7 & 3
                    // = 3 does not, so with 7 the icon is always drawn.
                    Modifier modifier = app.compose.util.DpModifiers.size(androidx.compose.ui.Modifier.Companion, 24);
                    // The content description is the text that accessibility services read out; it
                    // is the only thing that differs from mode 1.
                    app.compose.util.IconComposables.Icon(PainterResources_androidKt.painterResource(2131231120, composer, 0), "Icon for exit full screen error.", modifier, 0L, 8, composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    Modifier modifier2 = app.compose.util.DpModifiers.size(androidx.compose.ui.Modifier.Companion, 24);
                    app.compose.util.IconComposables.Icon(PainterResources_androidKt.painterResource(2131231120, composer2, 0), "Icon for exiting show detail state.", modifier2, 0L, 8, composer2, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                // Runs the same mask test but has no else branch, so it emits nothing whether or
                // not it skips.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }

}

/*
 * Composable content selected by mode: mode 0 draws RangeChecks.renderContent, mode 1 draws
 * ScreenHelper's default loading indicator, and mode 2 and any other mode draw the loading
 * indicator preview. Each mode emits its content unless the composer may skip this group. The
 * static fields hold one shared instance per mode.
 */
package app.compose.screens;

import app.compose.util.ScreenHelper;
import kotlin.Unit;
import checks.RangeChecks;
import kotlin.jvm.functions.Function2;
import indicators.IndicatorComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ScreenContent implements Function2 {

    public static final ScreenContent firstContent = new ScreenContent(0);
    public static final ScreenContent secondContent = new ScreenContent(1);
    public static final ScreenContent thirdContent = new ScreenContent(2);
    public final int mode;

    public ScreenContent(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = mode;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip rule: when the low two bits of the changed flags equal 2 and the composer
                // reports skipping, the group is skipped to its end; otherwise the content is
                // drawn. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 0 or 3
                // always draw. A second argument that is not a Number throws before anything is
                // drawn.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    RangeChecks.renderContent(composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    ScreenHelper.LoadingIndicatorDefault(0L, composer2, 0, 1);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    IndicatorComposables.LoadingIndicatorPreview(composer3, 0);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

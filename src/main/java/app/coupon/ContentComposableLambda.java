/*
 * Composable content lambda with two icon bodies chosen by variant: variant 0 draws the close icon
 * from ComposeScreens, and any other value draws an icon from a painter resource. Both bodies skip
 * drawing when the changed flags and the composer show that nothing needs redrawing.
 */
package app.coupon;

import androidx.compose.ui.res.PainterResources_androidKt;
import app.ui.screen3.ComposeScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.material3.IconKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ContentComposableLambda implements Function2 {
    public static final ContentComposableLambda primaryInstance = new ContentComposableLambda(0);
    public static final ContentComposableLambda secondaryInstance = new ContentComposableLambda(1);
    public final int variant;

    public ContentComposableLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                // Drawing is skipped only when the low two bits of the flags are 2 and the
                // composer is skipping. For example, flags 6 give 6 & 3 = 2 and may skip, while
                // flags 1 give 1 and always draw.
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    IconKt.Icon(ComposeScreens.getCloseIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            // Reached by secondaryInstance (variant 1) and by any variant other than 0.
            default:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    IconKt.Icon(PainterResources_androidKt.painterResource(2131231120, composer2, 0), null, null, 0L, composer2, 48, 12);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

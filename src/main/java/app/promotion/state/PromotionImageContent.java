/*
 * Composable content that draws a promotion dialog illustration, with one shared instance per
 * mode. Every mode loads the same painter resource and sizes it to 140 through DpModifiers.size on
 * FillMaxSize. The modes differ only in the content description: cancel for mode 0, cancel success
 * for mode 1, and the plain promotion image for mode 2 and any other mode. The
 * Promotion*ImageComposable holders wrap these instances in ComposableLambdas.
 */
package app.promotion.state;

import app.compose.util.PainterResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import images.ImageComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import ui.FillMaxSize;
import androidx.compose.ui.Modifier;

public final class PromotionImageContent implements Function2 {

    public static final PromotionImageContent promotionCancelImage = new PromotionImageContent(0);
    public static final PromotionImageContent promotionCancelSuccessImage = new PromotionImageContent(1);
    public static final PromotionImageContent promotionImage = new PromotionImageContent(2);
    public final int mode;

    public PromotionImageContent(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = mode;
        // This one flags value goes to every Image call below, whatever flags the caller passed.
        int i2 = 432;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // drawing is skipped to the group end. For example, flags 2 can skip, while flags
                // 3 give 3 & 3 = 3 and always draw. A second argument that is not a Number throws
                // before this check.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier modifierL = app.compose.util.DpModifiers.size(FillMaxSize.INSTANCE, 140);
                    // The description string is the only argument that differs between the three
                    // branches.
                    ImageComposables.Image(PainterResources.painterResource(2131231377, 0, composer), "Image of promotion cancel dialog", modifierL, null, null, 0.0f, null, composer, i2, 120);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    Modifier modifierL2 = app.compose.util.DpModifiers.size(FillMaxSize.INSTANCE, 140);
                    ImageComposables.Image(PainterResources.painterResource(2131231377, 0, composer2), "Image of promotion cancel success dialog", modifierL2, null, null, 0.0f, null, composer2, i2, 120);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                break;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    Modifier modifierL3 = app.compose.util.DpModifiers.size(FillMaxSize.INSTANCE, 140);
                    ImageComposables.Image(PainterResources.painterResource(2131231377, 0, composer3), "Image of promotion dialog", modifierL3, null, null, 0.0f, null, composer3, i2, 120);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

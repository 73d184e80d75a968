package app.redemption.ui2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless, so one shared instance is used for every composition.
 */
public final class ConfirmRemoveAllPopupContent implements Function2 {
    public static final ConfirmRemoveAllPopupContent instance = new ConfirmRemoveAllPopupContent();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When p2's low two bits equal 2 and getSkipping() holds, skipToGroupEnd() is called and
        // nothing is drawn. Otherwise the image is drawn at size 140.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier sized = app.compose.util.DpModifiers.size(Modifier.Companion, 140);
            String description = "Delete image of confirm remove all search popup";
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231288, composer, 0), description, sized, null, null, 0.0f, null, composer, 432, 120);
        }
        return Unit.INSTANCE;
    }
}

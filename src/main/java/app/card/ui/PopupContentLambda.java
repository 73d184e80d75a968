/*
 * Composable body that renders CoordinateMapper.PopupBody with the captured modifier and a fixed
 * flag value of 6. The constructor stores any int as the variant, but both switch branches run the
 * same code, so the variant does not change what is drawn.
 */
package app.card.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui3.CoordinateMapper;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PopupContentLambda implements Function2 {
    public final int variant;
    public final Modifier $modifier;

    public PopupContentLambda(Modifier modifier, int i) {
        this.variant = i;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // Skips the render when the low two flag bits equal 2 and y() returns true;
                // otherwise PopupBody is composed with this instance's modifier.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    composerImpl.O();
                } else {
                    CoordinateMapper.PopupBody(this.$modifier, composer, 6);
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).y()) {
                    composerImpl2.O();
                } else {
                    CoordinateMapper.PopupBody(this.$modifier, composer2, 6);
                }
                return Unit.a;
        }
    }
}

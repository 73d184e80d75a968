/*
 * Replays one of two composables for a stored modifier and drawable, and also keeps the caller's
 * changed bits. For variant 0, invoke calls CoordinateMapper.SizedDrawableContent; for any other
 * value it calls SizedDrawableOverlay, passing the stored modifier, drawable and the supplied
 * Composer.
 */
package app.card.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import android.graphics.drawable.Drawable;
import app.ui3.CoordinateMapper;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DrawableSizeAction implements Function2 {
    public final Modifier modifier;
    public final Drawable drawable;
    // Selects which composable is invoked.
    public final int variant;

    public DrawableSizeAction(Modifier modifier, Drawable drawable, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.drawable = drawable;
        this.changed = i;
    }
    /**
     * Changed bits from the original call, reused on every replay after being ORed with 1.
     */
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: a stored changed value of 6 becomes 6 | 1 = 7 before
                // updateChangedFlags. A value that already has bit 0 set, such as 5, stays 5.
                CoordinateMapper.SizedDrawableContent(this.modifier, this.drawable, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CoordinateMapper.SizedDrawableOverlay(this.modifier, this.drawable, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

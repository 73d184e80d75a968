/*
 * Replays one of two composables for a stored modifier and drawable. For variant 0, invoke calls
 * CoordinateMapper.DrawableContent; for any other value it calls DrawableOverlay. Each call gets
 * the Composer passed in.
 */
package app.card.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import android.graphics.drawable.Drawable;
import app.ui3.CoordinateMapper;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DrawableAction implements Function2 {
    public final Modifier modifier;
    public final Drawable drawable;
    // Selects which composable is invoked.
    public final int variant;

    /**
     * i2 becomes the variant that invoke switches on; only 0 selects DrawableContent.
     */
    public DrawableAction(Modifier modifier, Drawable drawable, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches pass changed flags derived from the same fixed constant.
                CoordinateMapper.DrawableContent(this.modifier, this.drawable, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CoordinateMapper.DrawableOverlay(this.modifier, this.drawable, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Callback that takes a Boolean and passes a scale to i() on the shared float state. It chooses
 * between a fixed value and the expanded scale given at construction.
 */
package app.card.ui;


import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ScaleOnToggle implements Function1 {
    public final float $expandedScale;
    public final androidx.compose.runtime.MutableFloatState $animatable;

    public ScaleOnToggle(float f, androidx.compose.runtime.MutableFloatState scaleState) {
        this.$expandedScale = f;
        this.$animatable = scaleState;
    }

    @Override
    public final Object invoke(Object obj) {
        // 9/16 while the flag is set, the expanded scale otherwise
        float f = ((Boolean) obj).booleanValue() ? 0.5625f : this.$expandedScale;
        this.$animatable.i(f);
        return Unit.a;
    }
}

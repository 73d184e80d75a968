/*
 * On each call, computes numerator divided by denominator times the int currently held in the
 * state, reading the state fresh and boxing the result as a Float.
 */
package app.transaction.survey;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class ScaledSizeProvider implements Function0 {
    public final float $denominator;
    public final float $numerator;
    public final MutableIntState sizeProvider;

    public ScaledSizeProvider(float numerator, float denominator, MutableIntState state) {
        this.$numerator = numerator;
        this.$denominator = denominator;
        this.sizeProvider = state;
    }

    public final Object invoke() {
        // Example: numerator 3, denominator 4 and a state of 200 give 150.0. A denominator of 0
        // gives infinity or NaN under float rules rather than an exception.
        return Float.valueOf(this.$numerator / this.$denominator * this.sizeProvider.getIntValue());
    }
}

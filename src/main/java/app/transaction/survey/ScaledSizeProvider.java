package app.transaction.survey;

import R.e0_2;

import Kg.a_2;

public final class ScaledSizeProvider implements a_2 {
    public final float $denominator;
    public final float $numerator;
    public final e0_2 sizeProvider;

    public ScaledSizeProvider(float f, float f2, e0_2 state) {
        this.$numerator = f;
        this.$denominator = f2;
        this.sizeProvider = state;
    }

    public final Object invoke() {
        // Scales h() by numerator/denominator; for example, 1 / 2 with h() = 300 gives 150. A zero
        // denominator gives Infinity or NaN, not an exception.
        return Float.valueOf(this.$numerator / this.$denominator * this.sizeProvider.h());
    }
}

/*
 * Corner size given as a percentage of the minimum dimension read from the packed shape size,
 * checked at construction to lie from 0 to 100.
 */
package shape;

import app.density.DensityScope;

import geometry.PackedSize;

import validation.Requirements;

public final class PercentCornerSize implements I.a_2 {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // The field is set before the check, and NaN passes it because both comparisons are false.
        if (percent < 0.0f || percent > 100.0f) {
            Requirements.fail("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float a(long shapeSize, DensityScope density) {
        float minDimension = PackedSize.minDimension(shapeSize);
        // For example, percent 25 with a minimum dimension of 80 gives 0.25 * 80 = 20; density is
        // not used.
        return this.percent / 100.0f * minDimension;
    }

    @Override
    public final boolean equals(Object o) {
        // Float.compare treats 0.0 and -0.0 as different, in line with Float.hashCode.
        return this == o
                || (o instanceof PercentCornerSize && Float.compare(this.percent, ((PercentCornerSize) o).percent) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}

/*
 * Corner size fixed in dp, so the shape's size plays no part: a converts size to pixels through
 * the given density.
 */
package shape;

import app.density.Dimension;

import app.density.DensityScope;

public final class AbsoluteCornerSize implements I.a_2 {
    public final float size;

    public AbsoluteCornerSize(float size) {
        super();
        this.size = size;
    }

    @Override
    public final float a(long shapeSize, DensityScope density) {
        return density.dpToPx(this.size);
    }

    @Override
    public final boolean equals(Object o) {
        // Equality compares sizes through Dimension.areEqual, while the hash uses Float.hashCode
        // of the same field.
        return this == o || (o instanceof AbsoluteCornerSize && Dimension.areEqual(this.size, ((AbsoluteCornerSize) o).size));
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}

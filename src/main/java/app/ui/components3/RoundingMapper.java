/*
 * Maps a ColorValue to a new ColorValue built by passing its value and 0.5f to
 * ColorValue.withAlpha. Cases 0 and 1 and the default branch do the same thing, so the three
 * constants give identical results.
 */
package app.ui.components3;

import kotlin.jvm.functions.Function1;

import graphics.ColorValue;

public final class RoundingMapper implements Function1 {
    public static final RoundingMapper ROUNDER = new RoundingMapper(0);
    public static final RoundingMapper ROUNDER_UP = new RoundingMapper(1);
    public static final RoundingMapper ROUNDER_HALF = new RoundingMapper(2);
    public final int kind;

    public RoundingMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                // The argument must be a ColorValue; any other type fails this cast with
                // ClassCastException.
                return new ColorValue(ColorValue.withAlpha(((ColorValue) it).value, 0.5f));
            case 1:
                return new ColorValue(ColorValue.withAlpha(((ColorValue) it).value, 0.5f));
            default:
                return new ColorValue(ColorValue.withAlpha(((ColorValue) it).value, 0.5f));
        }
    }
}

/*
 * Builds a table at class load that maps coil Scale ordinals to switch case numbers: FILL is 1,
 * FIT is 2, and any other constant is 0. A constant missing at run time is skipped rather than
 * failing.
 */
package app.image.decode;

import coil3.size.Scale;

public abstract class ScaleMapping {
    public static final int[] $SwitchMap$coil3$size$Scale;

    static {
        int[] mapping = new int[Scale.values().length];
        try {
            mapping[Scale.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Scale.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$coil3$size$Scale = mapping;
    }
}

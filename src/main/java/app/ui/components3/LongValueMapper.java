/*
 * A Function1 that takes any ColorValue and returns a new ColorValue built from the long given at
 * construction. The input only has to be a ColorValue.
 */
package app.ui.components3;

import kotlin.jvm.functions.Function1;

import graphics.ColorValue;

public final class LongValueMapper implements Function1 {
    public final int kind;
    public final long value;

    /**
     * The constructor takes value before kind, the reverse of the field declaration order, so
     * watch the argument order at call sites.
     */
    public LongValueMapper(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object it) {
        // the incoming value is read but every kind returns the stored one
        long previous = ((ColorValue) it).value;
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            default:
                return new ColorValue(this.value);
        }
        return new ColorValue(this.value);
    }
}

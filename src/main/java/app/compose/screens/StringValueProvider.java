/*
 * Produces a value from one stored string each time it is invoked, with the mode fixed at
 * construction choosing the conversion. Mode 8 gives a Boolean saying whether the string is
 * non-null, and mode 11 wraps the string in a new ArgumentHolder. Every other mode, including
 * values below 0 or above 19, returns RangeChecks.resolve on the string.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function0;
import checks.RangeChecks;
import args.ArgumentHolder;

public final class StringValueProvider implements Function0 {
    public final int mode;
    public final String value;

    public StringValueProvider(String str, int i) {
        this.mode = i;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each call resolves the string again, and mode 11 builds a new
        // ArgumentHolder every time.
        switch (mode) {
            case 0:
                return RangeChecks.resolve(value);
            case 1:
                return RangeChecks.resolve(value);
            case 2:
                return RangeChecks.resolve(value);
            case 3:
                return RangeChecks.resolve(value);
            case 4:
                return RangeChecks.resolve(value);
            case 5:
                return RangeChecks.resolve(value);
            case 6:
                return RangeChecks.resolve(value);
            case 7:
                return RangeChecks.resolve(value);
            case 8:
                // A null value gives FALSE and any non-null string gives TRUE, without calling
                // resolve.
                return Boolean.valueOf(value != null);
            case 9:
                return RangeChecks.resolve(value);
            case 10:
                return RangeChecks.resolve(value);
            case 11:
                return new ArgumentHolder(value);
            case 12:
                return RangeChecks.resolve(value);
            case 13:
                return RangeChecks.resolve(value);
            case 14:
                return RangeChecks.resolve(value);
            case 15:
                return RangeChecks.resolve(value);
            case 16:
                return RangeChecks.resolve(value);
            case 17:
                return RangeChecks.resolve(value);
            case 18:
                return RangeChecks.resolve(value);
            case 19:
                return RangeChecks.resolve(value);
            default:
                return RangeChecks.resolve(value);
        }
    }
}

/*
 * Shared singleton key whose equality and hash depend on no instance fields.
 */
package app.options;

import Bb.w_2;

import java.util.Arrays;

public final class OptionsKey {
    public static final OptionsKey INSTANCE = new OptionsKey();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OptionsKey)) {
            return false;
        }
        ((OptionsKey) other).getClass();
        // Past the type check, the result comes only from five w_2.j calls on null pairs, so it is
        // the same for any OptionsKey.
        return w_2.j(null, null) && w_2.j(null, null) && w_2.j(null, null) && w_2.j(null, null) && w_2.j(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash comes from a fixed nine-element array, so every instance returns the same
        // value.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}

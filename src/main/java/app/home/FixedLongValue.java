/*
 * Implements u_2 by having a() return the long given to the constructor, the same value on every
 * call.
 */
package app.home;

import k0.u_2;

public final class FixedLongValue implements u_2 {
    public final long value;

    public FixedLongValue(long value) {
        this.value = value;
    }

    @Override
    public final long a() {
        return this.value;
    }
}

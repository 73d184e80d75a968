/*
 * Shared, stateless no-argument function: each invoke calls RangeChecks.checkValue with null and
 * Boolean.TRUE and returns whatever that call returns.
 */
package app.challenge.navigation;

import b2.RangeChecks;

public final class ClearSelectionAction implements Kg.Function0 {
    public static final ClearSelectionAction instance = new ClearSelectionAction();

    @Override
    public final Object invoke() {
        return RangeChecks.checkValue(null, Boolean.TRUE);
    }
}

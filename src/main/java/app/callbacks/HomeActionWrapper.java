/*
 * Compose restart lambda that re-invokes a host composable with the same five stored callbacks. A
 * kind of 0 calls AppUiUtils.NotificationHost, and any other kind calls RangeChecks.showHost. Both
 * paths take the Composer from p1 and then return Unit.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.util3.AppUiUtils;

import hostui.RangeChecks;

import kotlin.Unit;

public final class HomeActionWrapper implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final Function0 fourth;
    public final Function0 fifth;
    public final int kind;

    /**
     * The second-to-last int argument is not stored, so only kind decides which host is called.
     */
    public HomeActionWrapper(Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The incoming p2 value is unboxed and then dropped, and the callee gets the flag
                // from updateChangedFlags(1) instead.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUiUtils.NotificationHost(this.first, this.second, this.third, this.fourth, this.fifth, composer, changed);
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        RangeChecks.showHost(this.first, this.second, this.third, this.fourth, this.fifth, composer, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument callback that hands the RedeemItem captured at construction to a one-argument
 * function, so a per-item Function1 can be used where a Function0 is expected.
 */
package app.ui5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.redemption3.RedeemItem;

import kotlin.Unit;

public final class ActionCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final RedeemItem argument;

    /**
     * The parameter order is callback, item, variant; the item is fixed for the life of the
     * instance, so each item needs its own instance.
     */
    public ActionCallback(Function1 callback, RedeemItem item, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.argument = item;
    }

    @Override
    public final Object invoke() {
        // Every variant makes the same call: callback gets the item captured at construction, and
        // Unit.INSTANCE is returned.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}

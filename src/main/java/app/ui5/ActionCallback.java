package app.ui5;

import Kg.a_2;
import Kg.c_2;

import app.redemption3.RedeemItem;

import kotlin.Unit;

public final class ActionCallback implements a_2 {
    public final int variant;
    public final c_2 callback;
    public final RedeemItem argument;

    public ActionCallback(c_2 callback, RedeemItem item, int i) {
        this.variant = i;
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

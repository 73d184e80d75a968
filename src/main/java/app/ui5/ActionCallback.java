package app.ui5;

import Kg.a_2;
import Kg.c_2;

import app.redemption3.RedeemItem;

import vg.x_2;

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
        // x_2.a is returned.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.argument);
                return x_2.a;
            default:
                this.callback.invoke(this.argument);
                return x_2.a;
        }
    }
}

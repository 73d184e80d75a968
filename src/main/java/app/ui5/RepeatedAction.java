package app.ui5;

import Kg.a_2;

import kotlin.Unit;

public final class RepeatedAction implements a_2 {
    public final int variant;
    public final a_2 action;

    public RepeatedAction(int i, a_2 action) {
        this.variant = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every variant runs the wrapped action exactly once and returns Unit.INSTANCE.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Function0 wrapper that forwards each invoke call to the wrapped action and returns Unit,
 * whatever its variant.
 */
package app.ui5;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RepeatedAction implements Function0 {
    public final int variant;
    public final Function0 action;

    /**
     * action is stored as given; a null action does not fail here, only later when invoke runs.
     */
    public RepeatedAction(int variant, Function0 action) {
        this.variant = variant;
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

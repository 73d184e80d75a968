/*
 * Callback that resets a shared MutableState and runs a stored action, with kind choosing the
 * variant. Most kinds, including any unlisted one, first set the state to false and then invoke
 * the action. Kind 2 runs the action first. Kind 6 skips a null action. Kind 8 clears the state to
 * an empty string instead of false.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SetFalseThenInvokeAction implements Function0 {
    public final MutableState state;
    public final Function0 action;
    public final int kind;

    /**
     * The argument order is kind, action, state, unlike the field declaration order.
     */
    public SetFalseThenInvokeAction(int kind, Function0 action, MutableState state) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Boolean false_0 = Boolean.FALSE;
                this.state.setValue(false_0);
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean false_0 = Boolean.FALSE;
                this.state.setValue(false_0);
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                // Here the action runs while the state still holds its old value, and it is reset
                // to false only afterwards.
                this.action.invoke();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 3: {
                // Setting false before invoking means the action already sees the cleared state.
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                Boolean false_0 = Boolean.FALSE;
                this.state.setValue(false_0);
                Function0 function0_0 = this.action;
                // Only kind 6 accepts a null action. Every other kind calls invoke directly and
                // throws if the action is null.
                if (function0_0 != null) {
                    function0_0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Boolean false_0 = Boolean.FALSE;
                this.state.setValue(false_0);
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                // This kind writes a String, so the state passed in for kind 8 must be text-valued
                // rather than a Boolean flag.
                this.state.setValue("");
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                Boolean false_0 = Boolean.FALSE;
                this.state.setValue(false_0);
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
        Boolean false_0 = Boolean.FALSE;
        this.state.setValue(false_0);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}

/*
 * Adapts a Function0 whose result is not needed into one that returns kotlin.Unit.INSTANCE, with
 * an int type fixed at construction. invoke switches on that int; apart from type 27, each branch
 * calls the action directly, with no check, and drops its return value.
 */
package app.ui.screen;

/**
 * Wraps an action so that calling this runs it and then returns kotlin.Unit.INSTANCE. Every type runs the same
 * wrapped action; the types differ only in how a null action is handled.
 */
public final class InvokeThenUnitAction implements kotlin.jvm.functions.Function0 {

    // Selects which lambda body runs; all of them invoke the wrapped action.
    public final int type;

    /**
     * The constructor accepts a null action, but every branch other than 27 then throws
     * NullPointerException on invoke.
     */
    public final kotlin.jvm.functions.Function0 action;

    /**
     * The type comes first and the action second, the reverse of the callback-then-type order used
     * by ConstantActionSupplier and BooleanStateSetter.
     */
    public InvokeThenUnitAction(int type, kotlin.jvm.functions.Function0 action) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The type is never range-checked; 28 and any other value, negatives included, go to the
        // default branch.
        switch (this.type) {
            case 0:
                // The action's own return value is discarded, so wrapping a Function0 that returns
                // data loses that data.
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 27:
                // Type 27 alone tolerates a null action: it skips the call and still returns
                // kotlin.Unit.INSTANCE.
                kotlin.jvm.functions.Function0 function0 = this.action;
                // The null test and the call use the same local reference, so both act on one
                // value.
                if (function0 == null) {
                    return kotlin.Unit.INSTANCE;
                }
                // Exceptions thrown by the action propagate from here, as they do from every other
                // branch.
                function0.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                // Behaves exactly like cases 0 to 26, so only type 27 departs from the default
                // path.
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}

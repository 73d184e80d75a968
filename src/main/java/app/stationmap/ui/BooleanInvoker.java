/*
 * Captures a Boolean and a Function1 and, on invoke, sends the callback a value chosen by
 * $r8$classId. Classes 0–2 and 4–8 send the negated flag, class 3 sends a
 * StationSearchSubmitAction wrapping the flag, and any other class sends the flag unchanged.
 */
package app.stationmap.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.search.StationSearchSubmitAction;
import kotlin.Unit;

public final class BooleanInvoker implements Function0 {
    public final int $r8$classId;
    public final Function1 callback;
    public final boolean flag;

    /**
     * n selects the branch in invoke, and values outside 0–8 fall to the default branch.
     */
    public BooleanInvoker(int n, Function1 function1, boolean bl) {
        this.$r8$classId = n;
        this.callback = function1;
        this.flag = bl;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                // Sends the toggled state: a captured true makes the callback receive false, and
                // false makes it receive true.
                Boolean value = !this.flag;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean value = !this.flag;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean value = !this.flag;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 3: {
                // Class 3 is the only branch that sends an object instead of a Boolean, so its
                // callback must accept a StationSearchSubmitAction.
                StationSearchSubmitAction action = new StationSearchSubmitAction(this.flag);
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean value = !this.flag;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean value = !this.flag;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 6: {
                Boolean value = !this.flag;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 7: {
                Boolean value = !this.flag;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 8: {
                Boolean value = !this.flag;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                // Any class not matched above passes the flag as is, without negation.
                Boolean value = this.flag;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor always selects class 3, so its invoke always produces a
     * StationSearchSubmitAction.
     */
    public BooleanInvoker(Function1 function1, boolean bl) {
        this.$r8$classId = 3;
        this.flag = bl;
        this.callback = function1;
    }
}

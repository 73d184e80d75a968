package app.ui.screen;

/**
 * Wraps an action so that calling this runs it and then returns vg.x_2.a. Every type runs the same
 * wrapped action; the types differ only in how a null action is handled.
 */
public final class InvokeThenUnitAction implements Kg.a_2 {

    // Selects which lambda body runs; all of them invoke the wrapped action.
    public final int type;

    public final Kg.a_2 action;

    public InvokeThenUnitAction(int i, Kg.a_2 function0) {
        this.type = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Every type except 27 calls action directly and throws NullPointerException if it is
        // null.
        switch (this.type) {
            case 0:
                this.action.invoke();
                return vg.x_2.a;
            case 1:
                this.action.invoke();
                return vg.x_2.a;
            case 2:
                this.action.invoke();
                return vg.x_2.a;
            case 3:
                this.action.invoke();
                return vg.x_2.a;
            case 4:
                this.action.invoke();
                return vg.x_2.a;
            case 5:
                this.action.invoke();
                return vg.x_2.a;
            case 6:
                this.action.invoke();
                return vg.x_2.a;
            case 7:
                this.action.invoke();
                return vg.x_2.a;
            case 8:
                this.action.invoke();
                return vg.x_2.a;
            case 9:
                this.action.invoke();
                return vg.x_2.a;
            case 10:
                this.action.invoke();
                return vg.x_2.a;
            case 11:
                this.action.invoke();
                return vg.x_2.a;
            case 12:
                this.action.invoke();
                return vg.x_2.a;
            case 13:
                this.action.invoke();
                return vg.x_2.a;
            case 14:
                this.action.invoke();
                return vg.x_2.a;
            case 15:
                this.action.invoke();
                return vg.x_2.a;
            case 16:
                this.action.invoke();
                return vg.x_2.a;
            case 17:
                this.action.invoke();
                return vg.x_2.a;
            case 18:
                this.action.invoke();
                return vg.x_2.a;
            case 19:
                this.action.invoke();
                return vg.x_2.a;
            case 20:
                this.action.invoke();
                return vg.x_2.a;
            case 21:
                this.action.invoke();
                return vg.x_2.a;
            case 22:
                this.action.invoke();
                return vg.x_2.a;
            case 23:
                this.action.invoke();
                return vg.x_2.a;
            case 24:
                this.action.invoke();
                return vg.x_2.a;
            case 25:
                this.action.invoke();
                return vg.x_2.a;
            case 26:
                this.action.invoke();
                return vg.x_2.a;
            case 27:
                // Type 27 alone tolerates a null action: it skips the call and still returns
                // vg.x_2.a.
                Kg.a_2 function0 = this.action;
                if (function0 == null) {
                    return vg.x_2.a;
                }
                function0.invoke();
                return vg.x_2.a;
            default:
                this.action.invoke();
                return vg.x_2.a;
        }
    }
}

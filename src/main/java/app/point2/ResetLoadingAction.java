/*
 * Resets a set of Compose states and notifies a callback with ProfileLoadingEvent.instance when
 * invoked. The opcode only decides whether loading is switched on or off, and both paths clear the
 * success and done states.
 */
package app.point2;

public final class ResetLoadingAction implements kotlin.jvm.functions.Function0 {
    public final int $opcode;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState successState;
    public final androidx.compose.runtime.MutableState doneState;

    public ResetLoadingAction(kotlin.jvm.functions.Function1 callback,
                              androidx.compose.runtime.MutableState loadingState,
                              androidx.compose.runtime.MutableState successState,
                              androidx.compose.runtime.MutableState doneState,
                              int opcode) {
        this.$opcode = opcode;
        this.callback = callback;
        this.loadingState = loadingState;
        this.successState = successState;
        this.doneState = doneState;
    }

    @Override
    public final Object invoke() {
        switch (this.$opcode) {
            // Opcode 0 sets loading true, and every other opcode, negatives included, sets it
            // false.
            case 0:
                loadingState.setValue(Boolean.TRUE);
                this.successState.setValue(Boolean.FALSE);
                // The callback runs after loading and success are written but before doneState is
                // cleared, so anything it reads from doneState still has the previous value.
                this.callback.invoke(ProfileLoadingEvent.instance);
                this.doneState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                loadingState.setValue(Boolean.FALSE);
                this.successState.setValue(Boolean.FALSE);
                this.callback.invoke(ProfileLoadingEvent.instance);
                this.doneState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}

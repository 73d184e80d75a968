/*
 * Zero-argument callback that sends two events through the captured event function. The first is a
 * SetLocationDialogState carrying LocationOff; the second is a request to set either the origin or
 * the destination, chosen by mode.
 */
package app.bottomsheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LandingSetupAction implements Function0 {

    public final int mode;

    public final LandingHost host;

    public final Function1 onEvent;

    public LandingSetupAction(LandingHost landingHost, Function1 function1, int i) {
        this.mode = i;
        this.host = landingHost;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        // Mode 1 sets the destination; mode 0 and any other value set the origin.
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                // The cast throws ClassCastException if the host is not a LandingController, and
                // it does so before any event is sent.
                LandingController controller = (LandingController) this.host;
                SetLocationDialogState dialogState = new SetLocationDialogState(LocationOff.INSTANCE);
                Function1 onEvent = this.onEvent;
                // The dialog state is sent before the set-origin event, so the handler receives
                // the two events in that order.
                onEvent.invoke(dialogState);
                onEvent.invoke(SetOriginEvent.INSTANCE);
                return unit;
            }
            case 1: {
                LandingController controller = (LandingController) this.host;
                SetLocationDialogState dialogState = new SetLocationDialogState(LocationOff.INSTANCE);
                Function1 onEvent = this.onEvent;
                onEvent.invoke(dialogState);
                onEvent.invoke(SetDestinationEvent.INSTANCE);
                return unit;
            }
            default: {
                LandingController controller = (LandingController) this.host;
                SetLocationDialogState dialogState = new SetLocationDialogState(LocationOff.INSTANCE);
                Function1 onEvent = this.onEvent;
                onEvent.invoke(dialogState);
                onEvent.invoke(SetOriginEvent.INSTANCE);
                return unit;
            }
        }
    }

}

/*
 * Three dismissal actions for one SetLocationRequestDialog, chosen by actionId. Each sets
 * showingState to false and, when resumeEvent is non-null, passes a Boolean and that continuation
 * to Lf.b_2.t.
 */
package com.galrifen.android.stationmap.presentation.landing;

public final class DismissActionLambda implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final SetLocationRequestDialog state;

    public DismissActionLambda(SetLocationRequestDialog setLocationRequestDialog, int i) {
        this.actionId = i;
        this.state = setLocationRequestDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            // Id 0 hands FALSE to Lf.b_2.t before hiding the dialog; the other branches hide it
            // first.
            case 0:
                SetLocationRequestDialog setLocationRequestDialog = this.state;
                kotlin.coroutines.Continuation continuation = setLocationRequestDialog.resumeEvent;
                // A null resumeEvent means the branch only hides the dialog and passes no result.
                if (continuation != null) {
                    Lf.b_2.t(Boolean.FALSE, continuation);
                }
                setLocationRequestDialog.showingState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            // Id 1 is the only branch that passes TRUE; id 0 and every other value pass FALSE.
            case 1:
                SetLocationRequestDialog setLocationRequestDialog2 = this.state;
                setLocationRequestDialog2.showingState.setValue(Boolean.FALSE);
                kotlin.coroutines.Continuation continuation2 = setLocationRequestDialog2.resumeEvent;
                if (continuation2 != null) {
                    Lf.b_2.t(Boolean.TRUE, continuation2);
                }
                return kotlin.Unit.INSTANCE;
            default:
                SetLocationRequestDialog setLocationRequestDialog3 = this.state;
                setLocationRequestDialog3.showingState.setValue(Boolean.FALSE);
                kotlin.coroutines.Continuation continuation3 = setLocationRequestDialog3.resumeEvent;
                if (continuation3 != null) {
                    Lf.b_2.t(Boolean.FALSE, continuation3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

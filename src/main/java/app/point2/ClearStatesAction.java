/*
 * Resets two Compose states to false when a() is called; the lifecycle argument is not kept.
 */
package app.point2;

public final class ClearStatesAction implements U1.k_2 {
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState errorState;

    public ClearStatesAction(U1.j lifecycle, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState errorState) {
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final void a() {
        // Both states get the same Boolean.FALSE, and loading is cleared before error.
        Boolean v = Boolean.FALSE;
        loadingState.setValue(v);
        errorState.setValue(v);
    }
}

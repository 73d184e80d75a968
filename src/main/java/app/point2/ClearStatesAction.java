package app.point2;

public final class ClearStatesAction implements U1.k_2 {
    public final R.Y_2 loadingState;
    public final R.Y_2 errorState;

    /**
     * lifecycle is not stored.
     */
    public ClearStatesAction(U1.j lifecycle, R.Y_2 loadingState, R.Y_2 errorState) {
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final void a() {
        Boolean v = Boolean.FALSE;
        loadingState.setValue(v);
        errorState.setValue(v);
    }
}

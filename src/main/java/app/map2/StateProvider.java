package app.map2;


public final class StateProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MapViewModel viewModel;

    public StateProvider(MapViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * kind 0 runs the view model's action and returns Unit. Any other kind reads configState's
     * current value on each call and wraps it in androidx.compose.runtime.MutableFloatState.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                float value = ((MapConfiguration) this.viewModel.configState.getValue()).value;
                return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
        }
    }
}

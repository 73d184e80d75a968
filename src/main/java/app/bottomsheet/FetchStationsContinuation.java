package app.bottomsheet;

public final class FetchStationsContinuation extends Bg.c_2 {
    public int label;
    public Object result;
    public final StationMapViewModel viewModel;

    public FetchStationsContinuation(StationMapViewModel stationMapViewModel, Bg.c_2 continuation) {
        super(continuation);
        this.viewModel = stationMapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so runSearch reuses it instead of
        // allocating a new frame.
        this.label |= 0x80000000;
        return StationMapViewModel.runSearch(this.viewModel, null, null, this);
    }
}

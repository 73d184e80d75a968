/*
 * Sets the view model's selected route points from a destination-button state, with the start
 * point left null. The body runs without suspending. The cast of the stored state and the flow
 * update both sit inside a catch-all, so a state of another type ends in the catch block and is
 * not thrown.
 */
package app.bottomsheet;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ApplyFilterCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Expected to be a ClickOpenMapByDestinationButton; it is only cast inside the try block.
     */
    public final StationMapState selection;
    public final StationMapViewModel viewModel;

    public ApplyFilterCoroutine(StationMapViewModel stationMapViewModel, StationMapState stationMapState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = stationMapViewModel;
        this.selection = stationMapState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ApplyFilterCoroutine(viewModel, selection, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyFilterCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            StationMapState stationMapState = this.selection;
            // RoutePoints gets null as its first point and the button's coordinates as its second.
            this.viewModel.selectedStation.setValue(new RoutePoints(null, ((ClickOpenMapByDestinationButton) stationMapState).getLatLngEntity()));
        } catch (Throwable th) {
            // Any throwable lands here, a ClassCastException from a mismatched state included, and
            // the coroutine still returns Unit.
            ui.a_2.a.getClass();
            com.google.android.gms.measurement.internal.C_2.j();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Sets the view model's selected route points from the current origin and destination coordinates.
 * Both locations must be present and have non-null coordinates. A missing one throws
 * IllegalArgumentException, and the catch-all block absorbs it, so the selection stays unchanged
 * and the coroutine still completes with Unit. The body runs without suspending.
 */
package app.bottomsheet;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.location.LocationState;
import app.map.LatLngEntity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadLocationsCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StationMapViewModel viewModel;

    public LoadLocationsCoroutine(StationMapViewModel stationMapViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = stationMapViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadLocationsCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadLocationsCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StationMapViewModel stationMapViewModel = this.viewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            LocationState origin = stationMapViewModel.getOrigin();
            // A null origin and an origin whose getState returns null are treated alike; both
            // reach the throw.
            LatLngEntity state = origin != null ? origin.getState() : null;
            if (state == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // The destination is read only after the origin check passes, so when both are missing
            // the failure comes from the origin.
            LocationState destination = stationMapViewModel.getDestination();
            LatLngEntity state2 = destination != null ? destination.getState() : null;
            if (state2 == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // Origin becomes the first point and destination the second, the same slots the
            // destination-button coroutine fills with null and a coordinate.
            stationMapViewModel.selectedStation.setValue(new RoutePoints(state, state2));
        } catch (Throwable th) {
            // Reached for the validation failures above and for any failure from setValue; nothing
            // is rethrown.
            ui.a_2.a.getClass();
            com.google.android.gms.measurement.internal.C_2.j();
        }
        return kotlin.Unit.INSTANCE;
    }
}

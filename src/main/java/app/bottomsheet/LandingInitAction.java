/*
 * Coroutine body for StationMapViewModel that sets the start and destination marker drawables on
 * the map configuration held by the view model's station filters. It writes fields on the current
 * configuration object in place rather than storing a new value into the state.
 */
package app.bottomsheet;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.map2.MapConfiguration;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LandingInitAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StationMapViewModel viewModel;

    public LandingInitAction(StationMapViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LandingInitAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs the body at once. The body never suspends, so the call
        // completes synchronously.
        LandingInitAction landingInitAction = (LandingInitAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        landingInitAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reads the current value directly; a null configuration would throw on the field write
        // that follows.
        MapConfiguration mapConfiguration = (MapConfiguration) this.viewModel.stationFilters.configuration.getValue();
        mapConfiguration.startMarkerResId = 2131231390;
        mapConfiguration.destinationMarkerResId = 2131231289;
        return Unit.INSTANCE;
    }
}

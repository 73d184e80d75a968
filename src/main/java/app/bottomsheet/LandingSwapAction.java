/*
 * Coroutine body that exchanges the origin and destination held by StationMapViewModel and then
 * restarts route tracking.
 */
package app.bottomsheet;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.location.LocationState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LandingSwapAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StationMapViewModel viewModel;

    public LandingSwapAction(StationMapViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LandingSwapAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a fresh instance and runs it at once; nothing in the body suspends.
        LandingSwapAction landingSwapAction = (LandingSwapAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        landingSwapAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        StationMapViewModel viewModel = this.viewModel;
        // Both values are read before either is written; without these locals, writing the origin
        // first would lose the original origin.
        LocationState origin = viewModel.getOrigin();
        LocationState destination = viewModel.getDestination();
        // Swap origin and destination.
        viewModel.get_origin().setValue(destination);
        // Between these two writes, both states hold the same location.
        viewModel.get_destination().setValue(origin);
        // Passes true, whereas the search actions pass false after changing only one side.
        viewModel.restartTracking(true);
        return Unit.INSTANCE;
    }

}

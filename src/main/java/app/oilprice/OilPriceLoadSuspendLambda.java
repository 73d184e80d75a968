/*
 * Coroutine body that asks an OilPriceViewModel to reload prices. Each run launches a
 * LandingViewLoader through SessionViewModel.launchDefault and returns at once without suspending
 * itself.
 */
package app.oilprice;

import app.session.SessionViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OilPriceLoadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OilPriceViewModel viewModel;

    public OilPriceLoadSuspendLambda(OilPriceViewModel oilPriceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = oilPriceViewModel;
    }

    /**
     * Builds a fresh instance bound to the same view model for each new coroutine, so runs share
     * nothing but that view model.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OilPriceLoadSuspendLambda(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly with Unit and returns Unit; the scope is only cast, not otherwise
        // used.
        OilPriceLoadSuspendLambda lambda = (OilPriceLoadSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here before any reload starts.
        ResultKt.throwOnFailure(obj);
        OilPriceViewModel oilPriceViewModel = this.viewModel;
        // Throws NullPointerException if the view model is null, before launchDefault is reached.
        oilPriceViewModel.getClass();
        SessionViewModel.launchDefault(oilPriceViewModel, new LandingViewLoader(oilPriceViewModel));
        return Unit.INSTANCE;
    }
}

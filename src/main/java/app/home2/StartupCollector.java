/*
 * Coroutine body that, once started, hands a new StartupContinuation for the stored view model to
 * SessionViewModel.launchDefault and finishes at once without suspending.
 */
package app.home2;

import kotlin.ResultKt;
import app.session.SessionViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class StartupCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeViewModel viewModel;

    public StartupCollector(HomeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    /**
     * Makes a fresh instance bound to the same view model; the value argument is not kept.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        StartupCollector collector = new StartupCollector(this.viewModel, completion);
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance and runs it immediately with Unit, returning Unit whatever
        // invokeSuspend gives back.
        StartupCollector collector = (StartupCollector) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before anything is launched.
        ResultKt.throwOnFailure(result);
        HomeViewModel viewModel = this.viewModel;
        SessionViewModel.launchDefault(viewModel, new StartupContinuation(viewModel, null));
        return Unit.INSTANCE;
    }
}

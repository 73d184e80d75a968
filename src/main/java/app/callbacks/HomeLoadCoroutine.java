/*
 * Coroutine body that runs when the home screen loads. It logs HomePageViewedEvent, reloads the
 * view model's data, and, if shouldLoad is true at that moment, launches two more jobs through
 * SessionViewModel.launchDefault. The body never suspends. create copies the view model for each
 * new continuation, and invoke runs create followed by invokeSuspend.
 */
package app.callbacks;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import app.home.analytics.HomePageViewedEvent;

import app.session.SessionViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class HomeLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public HomeLoadCoroutine(HomeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HomeLoadCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((HomeLoadCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows before any logging or
        // reloading happens.
        ResultKt.throwOnFailure(result);
        HomeViewModel viewModel = this.viewModel;
        viewModel.eventLogger.log(HomePageViewedEvent.INSTANCE);
        viewModel.reloadData();
        // shouldLoad is read after reloadData, so its value at that point decides the launches.
        // Neither launched job is awaited, and their relative order is not guaranteed.
        if (((Boolean) this.viewModel.shouldLoad.getValue()).booleanValue()) {
            HomeViewModel home2 = this.viewModel;
            SessionViewModel.launchDefault(home2, new RefreshIfLoggedIn(home2, null));
            SessionViewModel.launchDefault(this.viewModel, new RefreshFlagJob(this.viewModel, null));
        }
        return Unit.INSTANCE;
    }
}

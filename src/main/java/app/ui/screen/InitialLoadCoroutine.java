/*
 * A coroutine body that, once started in a scope, launches a profile fetch on the account view
 * model and finishes without suspending. invoke creates a fresh copy through create and runs
 * invokeSuspend once with Unit. invokeSuspend rethrows any failure passed in as its result, then
 * hands a new FetchProfileCoroutine to SessionViewModel.launchDefault.
 */
package app.ui.screen;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import app.session.SessionViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class InitialLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;

    public InitialLoadCoroutine(AccountViewModel accountViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets its own instance bound to the same view model, as a suspend lambda
        // requires.
        return new InitialLoadCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        InitialLoadCoroutine initialLoadCoroutine = (InitialLoadCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        initialLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so a failed resumption never reaches the fetch
        // launch.
        ResultKt.throwOnFailure(obj);
        AccountViewModel accountViewModel = this.viewModel;
        // This body does not wait for the fetch. It returns Unit right after the call, and the
        // suspension marker read above is never returned.
        SessionViewModel.launchDefault(accountViewModel, new FetchProfileCoroutine(accountViewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Coroutine body that launches TnCInitCoroutine on the same TnCViewModel through
 * SessionViewModel.launchDefault and returns at once. The launched work is not awaited, so
 * finishing this coroutine does not mean the terms have loaded. create copies the view model for
 * each new continuation, and invoke builds a fresh instance before running it.
 */
package app.emergencycall;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import app.session.SessionViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class TnCLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TnCViewModel viewModel;

    public TnCLoadCoroutine(TnCViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TnCLoadCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TnCLoadCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here before anything is launched.
        ResultKt.throwOnFailure(result);
        TnCViewModel viewModel = this.viewModel;
        SessionViewModel.launchDefault(viewModel, new TnCInitCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }
}

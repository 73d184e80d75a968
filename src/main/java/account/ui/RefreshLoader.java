/*
 * Wraps a call to StateViewModel.refresh as a two-argument coroutine body, so the refresh can be
 * started inside a coroutine scope. Each start goes through create, which makes a new instance
 * tied to the same view model. invokeSuspend then checks the incoming result and calls refresh
 * once, finishing without ever suspending.
 */
package account.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class RefreshLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateViewModel viewModel;

    public RefreshLoader(StateViewModel stateViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = stateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so refresh runs only after a
        // successful start.
        ResultKt.throwOnFailure(obj);
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }
}

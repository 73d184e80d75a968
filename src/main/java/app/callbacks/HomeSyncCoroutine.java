/*
 * Coroutine body that casts the view model's analytics object to CacheStore and calls its sync
 * method once. The body never suspends and returns Unit. create copies the view model for each new
 * continuation, and invoke builds a fresh instance before running it.
 */
package app.callbacks;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import permission.CacheStore;

import kotlin.Unit;

public final class HomeSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationPopupViewModel viewModel;

    public HomeSyncCoroutine(NotificationPopupViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets its own instance bound to the same view model, so no state is carried
        // between runs.
        return new HomeSyncCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((HomeSyncCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here before sync is reached. The cast that follows throws if
        // analytics is not a CacheStore.
        ResultKt.throwOnFailure(result);
        ((CacheStore) this.viewModel.analytics).sync();
        return Unit.INSTANCE;
    }
}

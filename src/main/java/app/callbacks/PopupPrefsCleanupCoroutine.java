/*
 * Coroutine body that deletes the "KEY_LATEST_POPUP_SHOW_MILLIS" entry from the cache module
 * reached through the view model's analytics store. It runs without suspending and returns Unit.
 * create copies the view model for each continuation, and invoke builds a fresh instance before
 * running it. Once the entry is removed, any later read of that key finds nothing stored.
 */
package app.callbacks;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.cache.CacheModule;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import permission.CacheStore;

import kotlin.Unit;

public final class PopupPrefsCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationPopupViewModel viewModel;

    public PopupPrefsCleanupCoroutine(NotificationPopupViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a new instance bound to the same view model, so nothing carries between
        // launches.
        return new PopupPrefsCleanupCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PopupPrefsCleanupCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before the removal. The two casts that follow throw if
        // analytics is not a CacheStore or its cacheModule is not a CacheModule.
        ResultKt.throwOnFailure(result);
        ((CacheModule) ((CacheStore) this.viewModel.analytics).cacheModule).removeKey("KEY_LATEST_POPUP_SHOW_MILLIS");
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that sends an OnInitState action, built from the captured HomeMenuEntity, to the
 * FavoriteMenuViewModel held as repository. create copies both captured fields into a new instance
 * for each continuation, and invoke runs that instance at once with Unit. The body returns Unit
 * directly, without suspending.
 */
package app.home.menu;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.callbacks.FavoriteMenuViewModel;
import app.home.model.HomeMenuEntity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RefreshMenuCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final FavoriteMenuViewModel repository;
    public final HomeMenuEntity session;

    public RefreshMenuCoroutine(FavoriteMenuViewModel repository, HomeMenuEntity session, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.session = session;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RefreshMenuCoroutine(repository, session, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshMenuCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any action is sent.
        kotlin.ResultKt.throwOnFailure(result);
        // Each run builds its own OnInitState, so repeated runs dispatch separate actions that
        // carry the same session.
        OnInitState fetcher = new OnInitState(session);
        repository.onAction(fetcher);
        return kotlin.Unit.INSTANCE;
    }
}

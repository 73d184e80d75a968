/*
 * Coroutine body, run on a CoroutineScope, that hands a new LoadFavoritesCoroutine for its view
 * model to SessionViewModel.launchDefault and then finishes with Unit. invoke() builds a fresh
 * instance through create() and runs that, so each run gets its own continuation object but shares
 * the same view model.
 */
package app.stationmap.favorite;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.session.SessionViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspend lambda that starts loading the favorites in the view model.
public final class LaunchedStartContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FavoriteViewModel viewModel;

    public LaunchedStartContinuation(FavoriteViewModel favoriteViewModel, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke() receives.
        super(2, continuation);
        this.viewModel = favoriteViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchedStartContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LaunchedStartContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any launch happens.
        kotlin.ResultKt.throwOnFailure(obj);
        FavoriteViewModel favoriteViewModel = this.viewModel;
        // The body returns right after launching and does not wait for the load, so it never gives
        // back COROUTINE_SUSPENDED.
        SessionViewModel.launchDefault(favoriteViewModel, new LoadFavoritesCoroutine(favoriteViewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}

package app.stationmap.favorite;

import app.session.SessionViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspend lambda that starts loading the favorites in the view model.
public final class LaunchedStartContinuation extends Bg.i implements Kg.e_2 {
    public final FavoriteViewModel viewModel;

    public LaunchedStartContinuation(FavoriteViewModel favoriteViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = favoriteViewModel;
    }

    @Override // Kg.e_2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create() and runs it. obj is cast but not
        // otherwise used.
        return ((LaunchedStartContinuation) create((Xg.A_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Only the view model is carried over, so separate runs share nothing besides it.
        return new LaunchedStartContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Jf.e_2.B(obj);
        FavoriteViewModel favoriteViewModel = this.viewModel;
        // invokeSuspend returns right after this call and never returns COROUTINE_SUSPENDED
        // itself. LoadFavoritesCoroutine receives a null continuation.
        SessionViewModel.launchDefault(favoriteViewModel, new LoadFavoritesCoroutine(favoriteViewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}

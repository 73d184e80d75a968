/*
 * Coroutine body that picks the landing screen's starting state from the login status and writes
 * it into LandingViewModel.state. Each start goes through create with the same view model, and
 * invokeSuspend runs straight through without suspending. A logged-out session yields
 * CategoryUiState(GUEST) and a logged-in one yields CategoryUiState(MEMBER). Any throwable raised
 * along the way is reported, and a LoadingState carrying it is stored instead.
 */
package app.mytree;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import com.galrifen.android.mytree.presentation.LandingInitialState;
import com.google.android.gms.measurement.internal.C_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import session.cache.SessionCache;

import ui.CrashReporter;

import uistate.CategoryUiState;
import uistate.LoadingState;

import kotlin.Unit;

public final class LandingStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LandingViewModel viewModel;

    public LandingStateLoader(LandingViewModel landingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = landingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LandingStateLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LandingStateLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CategoryUiState categoryUiState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LandingViewModel landingViewModel = this.viewModel;
        try {
            // authState must be a SessionCache; a failed cast is caught below like any other
            // error.
            if (!((SessionCache) landingViewModel.authState).isLoggedIn()) {
                categoryUiState = new CategoryUiState(LandingInitialState.GUEST);
            } else {
                categoryUiState = new CategoryUiState(LandingInitialState.MEMBER);
            }
            landingViewModel.state.setValue(categoryUiState);
        } catch (Throwable th) {
            CrashReporter.INSTANCE.getClass();
            C_2.j();
            landingViewModel.state.setValue(new LoadingState(th));
        }
        return Unit.INSTANCE;
    }
}

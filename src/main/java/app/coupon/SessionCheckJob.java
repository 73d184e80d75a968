/*
 * Coroutine body that starts a content fetch only when needed. It reads the given state once and,
 * unless that value is a CategoryUiState, launches FetchResultCoroutine on the view model. It
 * finishes without suspending.
 */
package app.coupon;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import app.session.SessionViewModel;

import uistate.CategoryUiState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SessionCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State sessionState;
    public final ContentViewModel viewModel;

    public SessionCheckJob(ContentViewModel contentViewModel, State mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = contentViewModel;
        this.sessionState = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SessionCheckJob(this.viewModel, this.sessionState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh copy bound to the new continuation, so each invocation runs with its own
        // state instead of reusing this instance.
        SessionCheckJob job = (SessionCheckJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        // Any CategoryUiState value suppresses the fetch; any other value, including null,
        // triggers it.
        if (!(this.sessionState.getValue() instanceof CategoryUiState)) {
            ContentViewModel contentViewModel = this.viewModel;
            SessionViewModel.launchDefault(contentViewModel, new FetchResultCoroutine(contentViewModel, (Continuation) null));
        }
        return Unit.INSTANCE;
    }
}

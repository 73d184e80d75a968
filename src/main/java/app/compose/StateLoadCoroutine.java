/*
 * Coroutine body that starts a separate default-launch job on a PageViewModel running
 * LoadSuspendLambda, then finishes without suspending. create binds the same view model to a new
 * continuation, and invoke runs that new instance.
 */
package app.compose;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.session.SessionViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class StateLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PageViewModel viewModel;
    public StateLoadCoroutine(PageViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateLoadCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body with Unit as the
        // resume value.
        return ((StateLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with is a failure result, before anything is
        // launched.
        ResultKt.throwOnFailure(obj);
        PageViewModel viewModel = this.viewModel;
        // The load runs in its own launched job, so this body returns Unit without waiting for it.
        SessionViewModel.launchDefault(viewModel, new LoadSuspendLambda(viewModel, null));
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that starts a separate default-launch job on a DetailViewModel running
 * LoadSuspendLambdaScreen, then completes without suspending. create binds the same view model to
 * a new continuation, and invoke runs that fresh instance with Unit as its starting value.
 */
package app.ui.screen2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.session.SessionViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ViewModelLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailViewModel viewModel;
    public ViewModelLoadCoroutine(DetailViewModel detailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = detailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelLoadCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made on each call, so one run's continuation is never reused for
        // another.
        return ((ViewModelLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the load job is started.
        ResultKt.throwOnFailure(obj);
        DetailViewModel detailViewModel = this.viewModel;
        // The load runs in its own launched job, so this body returns Unit at once without waiting
        // for the load to finish.
        SessionViewModel.launchDefault(detailViewModel, new LoadSuspendLambdaScreen(detailViewModel, null));
        return Unit.INSTANCE;
    }
}

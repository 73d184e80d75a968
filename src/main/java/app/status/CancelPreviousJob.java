/*
 * A coroutine body that swaps the view model's loadJob. It cancels the job stored there, if there
 * is one, then stores the job returned by invoking refreshCallback in its place.
 */
package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Cancels the stats load still running, if any, and starts a new one (loadJob). Its body never
 * suspends.
 */
public final class CancelPreviousJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatusViewModel viewModel;

    public CancelPreviousJob(StatusViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same view model, so the lambda can be
        // launched more than once.
        return new CancelPreviousJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelPreviousJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Cancelling first asks the earlier load to stop before the new one is started and stored.
        Job previous = this.viewModel.loadJob;
        if (previous != null) {
            previous.cancel(null);
        }
        this.viewModel.loadJob = (Job) this.viewModel.refreshCallback.invoke();
        return Unit.INSTANCE;
    }
}

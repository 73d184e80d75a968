/*
 * Runs loadState on the terms view model as a coroutine body that can be resumed. invoke makes a
 * fresh instance bound to the same view model through create, then runs it. invokeSuspend uses
 * label to tell a first start from a resume after loadState suspended.
 */
package app.emergencycall;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller TnCLoadCoroutine (no file holds it): the coroutine that runs
 * {@link LoadStateSuspendKt#loadState} on the view model.
 */
public final class TnCInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TnCViewModel viewModel;
    public int label;

    public TnCInitCoroutine(TnCViewModel viewModel, Continuation completion) {
        // The arity of 2 matches the scope and continuation that invoke receives.
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TnCInitCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TnCInitCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On the first run, label becomes 1 before the call. On a resume, the else branch only
        // rethrows a failure result and then finishes with Unit.
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // Returning the suspended marker tells the caller that the work will finish later,
            // through this continuation.
            if (LoadStateSuspendKt.loadState(this.viewModel, this) == singletons) {
                return singletons;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}

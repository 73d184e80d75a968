package app.callbacks;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

/**
 * Coroutine body that sets the presenter's popupShowing state to true and returns without
 * suspending. create copies the presenter for each new continuation, and invoke builds a fresh
 * instance and runs it. Because the change is made through a MutableState, composables that read
 * popupShowing are told to redraw once the value actually changes.
 */
public final class ShowLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomePopupPresenter viewModel;

    public ShowLoadingCoroutine(HomePopupPresenter viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowLoadingCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowLoadingCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, so popupShowing stays unchanged.
        ResultKt.throwOnFailure(result);
        this.viewModel.popupShowing.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

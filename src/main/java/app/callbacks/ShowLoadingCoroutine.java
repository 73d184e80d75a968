package app.callbacks;

import coroutineimpl.SuspendLambdaBase;

import kotlin.jvm.functions.Function2;

import coroutinecore.CoroutineScopeHolder;

import app.compose.util.ScreenComposablesKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

/**
 * Coroutine body that only sets popupShowing to true on the presenter and changes no other state.
 */
public final class ShowLoadingCoroutine extends SuspendLambdaBase implements Function2 {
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
        return ((ShowLoadingCoroutine) create((CoroutineScopeHolder) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposablesKt.throwOnFailure(result);
        // The value is boxed Boolean.TRUE, so readers must cast the state value to Boolean.
        this.viewModel.popupShowing.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

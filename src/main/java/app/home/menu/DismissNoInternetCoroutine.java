/*
 * Coroutine body that checks the view model's isProcessing flag. Only when the flag is true does
 * it send DismissAction to the view model and then call onDismiss. create copies both captured
 * fields into a fresh instance for each continuation, and invoke runs that copy's body at once
 * with Unit.
 */
package app.home.menu;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.callbacks.FavoriteMenuViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DismissNoInternetCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final FavoriteMenuViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public DismissNoInternetCoroutine(FavoriteMenuViewModel viewModel, kotlin.jvm.functions.Function0 onDismiss, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DismissNoInternetCoroutine(viewModel, onDismiss, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DismissNoInternetCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the view model is touched.
        kotlin.ResultKt.throwOnFailure(result);
        // When the flag is false, nothing is sent and onDismiss is not called. Unboxing throws
        // NullPointerException if the state holds null.
        if ((Boolean) this.viewModel.isProcessing.getValue()) {
            this.viewModel.onAction(DismissAction.INSTANCE);
            onDismiss.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}

package app.home.menu;

import app.callbacks.FavoriteMenuViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine that closes the no-internet state, but only while the view model's isProcessing is
 * true. Otherwise it does nothing and onDismiss is never called.
 */
public final class DismissNoInternetCoroutine extends Bg.i implements Kg.e_2 {

    public final FavoriteMenuViewModel viewModel;
    public final Kg.a_2 onDismiss;

    public DismissNoInternetCoroutine(FavoriteMenuViewModel viewModel, Kg.a_2 onDismiss, kotlin.coroutines.Continuation continuation) {
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DismissNoInternetCoroutine(viewModel, onDismiss, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DismissNoInternetCoroutine) create((Xg.A_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Jf.e_2.B(result);
        if ((Boolean) this.viewModel.isProcessing.getValue()) {
            // DismissAction reaches the view model before the caller's onDismiss callback runs.
            this.viewModel.onAction(DismissAction.INSTANCE);
            onDismiss.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Coroutine body that checks a screen's state holder once and asks the promotion detail view model
 * to reload when that state is a PendingState. create copies the view model and the state holder
 * into a fresh instance bound to the given continuation. invoke builds that instance and runs its
 * body at once.
 */
package app.compose.screens;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import state.PendingState;
import state.ScreenState;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import launchers.ViewModelLaunchers;
import kotlin.Unit;

public final class LoadingStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState stateFlow;
    public final PromotionDetailViewModel viewModel;

    public LoadingStateCollector(PromotionDetailViewModel promotionDetailViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = promotionDetailViewModel;
        this.stateFlow = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingStateCollector(this.viewModel, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadingStateCollector collector = (LoadingStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so calling it directly with Unit finishes the whole
        // body before invoke returns.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the resumption value is rethrown here, before the state is read.
        ResultKt.throwOnFailure(obj);
        // Reload while the screen is still in its pending state.
        if (((ScreenState) this.stateFlow.getValue()) instanceof PendingState) {
            PromotionDetailViewModel viewModel = this.viewModel;
            ViewModelLaunchers.launch(viewModel, new ReloadTask(viewModel, null));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs a coroutine body that branches on the InterestBottomSheetState's isVisible value, which it
 * reads once. When that value is true, it sets the InterestViewModel's confirm state to EmptyState
 * and starts LoadInterestsContinuation through SessionViewModel.launchDefault. Otherwise it puts
 * both the confirm and submit states back to IdleState and then calls the holder's onCollapse
 * callback. The body has no suspension points, so it runs to the end in a single invokeSuspend
 * call.
 */
package app.account.register2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.session.SessionViewModel;
import uistate.EmptyState;
import uistate.IdleState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConditionalSubmitCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final InterestBottomSheetState $stateHolder;
    public final InterestViewModel $viewModel;

    public ConditionalSubmitCoroutine(InterestBottomSheetState interestBottomSheetState, InterestViewModel interestViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$stateHolder = interestBottomSheetState;
        this.$viewModel = interestViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance for each launch and carries over only the two captured
        // references.
        return new ConditionalSubmitCoroutine(this.$stateHolder, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ConditionalSubmitCoroutine coroutine = (ConditionalSubmitCoroutine) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result; on a normal start from invoke it is
        // Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        if (((Boolean) this.$stateHolder.isVisible.getValue()).booleanValue()) {
            this.$viewModel.confirmState.setValue(EmptyState.INSTANCE);
            SessionViewModel.launchDefault(this.$viewModel, new LoadInterestsContinuation(this.$viewModel, null));
        } else {
            // Both states are reset before onCollapse runs, so anything that reads them during
            // that callback already sees IdleState.
            IdleState idleState = IdleState.INSTANCE;
            this.$viewModel.confirmState.setValue(idleState);
            this.$viewModel.submitState.setValue(idleState);
            this.$stateHolder.onCollapse.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Runs a coroutine body that submits the RegisterInterestViewModel's current confirmData by
 * passing it to a new RegisterConfirmContinuation through SessionViewModel.launchDefault. Unlike
 * ConfirmRegisterWithInterests, it does not merge the selected interests first, so the request is
 * sent as it stands in confirmData. It has no suspension points.
 */
package app.account.register2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.session.SessionViewModel;

import com.galrifen.android.account.data.model.request.register.RegisterConfirmRequestModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SubmitRegisterSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final RegisterInterestViewModel $viewModel;

    public SubmitRegisterSuspend(RegisterInterestViewModel registerInterestViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = registerInterestViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance for each run and carries over only the view model.
        return new SubmitRegisterSuspend(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SubmitRegisterSuspend coroutine = (SubmitRegisterSuspend) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the stored exception when the resumed value is a failed Result.
        kotlin.ResultKt.throwOnFailure(obj);
        RegisterInterestViewModel registerInterestViewModel = this.$viewModel;
        // The value is read once here, so a confirmData change after this point is not seen by the
        // continuation.
        RegisterConfirmRequestModel value = (RegisterConfirmRequestModel) registerInterestViewModel.confirmData.getValue();
        SessionViewModel.launchDefault(registerInterestViewModel, new RegisterConfirmContinuation(registerInterestViewModel, value, null));
        return kotlin.Unit.INSTANCE;
    }
}

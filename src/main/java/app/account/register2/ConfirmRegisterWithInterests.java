/*
 * Runs a coroutine body that folds the RegisterInterestViewModel's selected interests into its
 * pending confirm request and then submits that request. The selection is filtered four times with
 * InterestComposables.filterInterestRequests, once each for OILS, DRINKS, OTHERS and VEHICLES. The
 * four results are wrapped in an InterestRequestModel and merged into the current request with
 * RegisterConfirmRequestModel.withInterest. The merged request is written back to confirmData,
 * read again, and handed to RegisterConfirmContinuation through SessionViewModel.launchDefault.
 * There are no suspension points, so the whole body runs in one invokeSuspend call.
 */
package app.account.register2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.screens2.InterestComposables;
import app.session.SessionViewModel;

import com.galrifen.android.account.data.model.request.interest.InterestRequestModel;
import com.galrifen.android.account.data.model.request.register.RegisterConfirmRequestModel;
import com.galrifen.android.account.domain.interest.InterestSlugType;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConfirmRegisterWithInterests extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final RegisterInterestViewModel $viewModel;

    public ConfirmRegisterWithInterests(RegisterInterestViewModel registerInterestViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = registerInterestViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ConfirmRegisterWithInterests(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ConfirmRegisterWithInterests coroutine = (ConfirmRegisterWithInterests) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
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
        // Stores the selected interests of each slug type in the confirm request.
        registerInterestViewModel.confirmData.setValue(RegisterConfirmRequestModel.withInterest((RegisterConfirmRequestModel) registerInterestViewModel.confirmData.getValue(), new InterestRequestModel(InterestComposables.filterInterestRequests(registerInterestViewModel.getSelectedInterests(), InterestSlugType.OILS), InterestComposables.filterInterestRequests(registerInterestViewModel.getSelectedInterests(), InterestSlugType.DRINKS), InterestComposables.filterInterestRequests(registerInterestViewModel.getSelectedInterests(), InterestSlugType.OTHERS), InterestComposables.filterInterestRequests(registerInterestViewModel.getSelectedInterests(), InterestSlugType.VEHICLES))));
        RegisterInterestViewModel registerInterestViewModel2 = this.$viewModel;
        // Reading confirmData back right after setValue means the request that gets submitted is
        // the one just merged, interests included.
        RegisterConfirmRequestModel value = (RegisterConfirmRequestModel) registerInterestViewModel2.confirmData.getValue();
        // The request object is captured when RegisterConfirmContinuation is built, so a later
        // setValue on confirmData does not change the object this continuation holds.
        SessionViewModel.launchDefault(registerInterestViewModel2, new RegisterConfirmContinuation(registerInterestViewModel2, value, null));
        return kotlin.Unit.INSTANCE;
    }
}

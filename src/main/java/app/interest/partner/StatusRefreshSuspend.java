/*
 * Coroutine body that brings the status view model in line with the bottom sheet's visibility.
 * When the sheet is visible, it sets uiState to EmptyState and starts FetchPartnerStateJob through
 * SessionViewModel.launchDefault. When the sheet is hidden, it resets uiState and stepState to
 * IdleState and then calls the controller's onSelect callback. No step suspends, so one call to
 * invoke runs the body to the end.
 */
package app.interest.partner;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.session.SessionViewModel;
import uistate.EmptyState;
import uistate.IdleState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class StatusRefreshSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final app.interest.partner.InterestPartnerBottomSheetState controller;
    public final app.interest.partner.StatusViewModel viewModel;

    public StatusRefreshSuspend(app.interest.partner.InterestPartnerBottomSheetState interestPartnerBottomSheetState, app.interest.partner.StatusViewModel statusViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = interestPartnerBottomSheetState;
        this.viewModel = statusViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance for each start so each run has its own continuation; the scope
        // argument is not kept.
        return new app.interest.partner.StatusRefreshSuspend(this.controller, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts its arguments to CoroutineScope and Continuation and runs the new instance at
        // once, always returning Unit.
        app.interest.partner.StatusRefreshSuspend job = (app.interest.partner.StatusRefreshSuspend) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any state is changed.
        kotlin.ResultKt.throwOnFailure(obj);
        app.interest.partner.InterestPartnerBottomSheetState interestPartnerBottomSheetState = this.controller;
        // Visibility is read once, so a change during this run does not alter which branch is
        // taken.
        boolean visible = (Boolean) interestPartnerBottomSheetState.visible.getValue();
        app.interest.partner.StatusViewModel statusViewModel = this.viewModel;
        MutableState uiState = statusViewModel.uiState;
        if (visible) {
            // EmptyState is set before the fetch is launched, so observers see the cleared state
            // before any fetched result.
            uiState.setValue(EmptyState.INSTANCE);
            SessionViewModel.launchDefault(statusViewModel, new FetchPartnerStateJob(statusViewModel, null));
        } else {
            IdleState idleState = IdleState.INSTANCE;
            uiState.setValue(idleState);
            // Both states are reset before onSelect runs, so the callback sees idle values.
            statusViewModel.stepState.setValue(idleState);
            interestPartnerBottomSheetState.onSelect.invoke();
        }
        return Unit.INSTANCE;
    }
}

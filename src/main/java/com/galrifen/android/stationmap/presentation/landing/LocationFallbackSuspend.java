package com.galrifen.android.stationmap.presentation.landing;

import continuation.ContinuationRef;
import coroutines.SuspendLambdaBase;
import uistate.OneShotEvent;
import functions.Lambda2;
import app.navigation2.DeepLinkNavigate;
import app.navigation2.NavigationHandler;
import app.navigation2.TripPlannerDestination;
import results.VoidResult;
import scope.CoroutineScopeHolder;

/**
 * Coroutine body bound to a LandingViewModel. Each invoke runs a fresh copy made by create.
 */
public final class LocationFallbackSuspend extends SuspendLambdaBase implements Lambda2 {
    public final LandingViewModel owner;

    public LocationFallbackSuspend(LandingViewModel landingViewModel, ContinuationRef continuation) {
        this.owner = landingViewModel;
        super(2, continuation);
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new LocationFallbackSuspend(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationFallbackSuspend) create((CoroutineScopeHolder) obj, (ContinuationRef) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LandingViewModel viewModel = this.owner;
        // Without a location, queue a one-shot map event before navigating away.
        if (viewModel.initStatus == InitializeStatus.NO_LOCATION) {
            viewModel.mapState = new OneShotEvent(VoidResult.INSTANCE);
        }
        ((NavigationHandler) viewModel.getNavController()).dispatch(new DeepLinkNavigate(TripPlannerDestination.INSTANCE.getRoute(), null, false, 6));
        return VoidResult.INSTANCE;
    }
}

/*
 * Coroutine body that sends the landing screen to the trip planner route, first storing a one-shot
 * Unit event in the view model's mapState when its initStatus is NO_LOCATION. create copies the
 * owner into a fresh instance and invoke runs it once; nothing suspends, so each run returns Unit
 * directly.
 */
package com.galrifen.android.stationmap.presentation.landing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import uistate.OneShotEvent;
import functions.Lambda2;
import app.navigation2.DeepLinkNavigate;
import app.navigation2.NavigationHandler;
import app.navigation2.TripPlannerDestination;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LocationFallbackSuspend extends SuspendLambda implements Lambda2 {
    public final LandingViewModel owner;

    public LocationFallbackSuspend(LandingViewModel landingViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = landingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationFallbackSuspend(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationFallbackSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LandingViewModel viewModel = this.owner;
        // Without a location, queue a one-shot map event before navigating away.
        if (viewModel.initStatus == InitializeStatus.NO_LOCATION) {
            viewModel.mapState = new OneShotEvent(Unit.INSTANCE);
        }
        ((NavigationHandler) viewModel.getNavController()).dispatch(new DeepLinkNavigate(TripPlannerDestination.INSTANCE.getRoute(), null, false, 6));
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument factory that creates a DelayedRouteSetup coroutine in the view model's scope
 * without starting it. It hands the coroutine the delay flag and the two LandingStateAction
 * launchers, and returns the resulting job.
 */
package app.bottomsheet;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineStart;

public final class LandingLaunchAction implements Function0 {

    public final LandingStateAction safeLoadAction;

    public final LandingStateAction routeSearchAction;

    public final boolean shouldDelay;

    public final StationMapViewModel viewModel;

    public LandingLaunchAction(StationMapViewModel viewModel, boolean shouldDelay, LandingStateAction safeLoadAction, LandingStateAction routeSearchAction) {
        this.viewModel = viewModel;
        this.shouldDelay = shouldDelay;
        this.safeLoadAction = safeLoadAction;
        this.routeSearchAction = routeSearchAction;
    }

    @Override
    public final Object invoke() {
        // Because of LAZY start, the job does nothing until the caller starts or joins it.
        CoroutineStart coroutineStart = CoroutineStart.LAZY;
        StationMapViewModel stationMapViewModel = this.viewModel;
        return stationMapViewModel.launch(coroutineStart, new DelayedRouteSetup(this.shouldDelay, stationMapViewModel, this.safeLoadAction, this.routeSearchAction, null));
    }

}

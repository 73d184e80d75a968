/*
 * Opens the advanced station filter screen and arranges for its submit result to be handled. When
 * run, the coroutine first registers a result listener on the view model's navigation controller
 * under a fixed key. It then dispatches a deep-link navigation to the filter route. There is no
 * suspension point, so the body completes in one step and returns Unit.
 */
package app.bottomsheet;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.navigation2.DeepLinkNavigate;
import app.navigation2.NavigationHandler;
import app.navigation2.StationMapAdvancedFilterDestination;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AdvancedFilterSubmitCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * View model whose navigation host both receives the result listener and performs the
     * navigation; create passes it on to each new instance.
     */
    public final StationMapViewModel viewModel;

    public AdvancedFilterSubmitCoroutine(StationMapViewModel stationMapViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = stationMapViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AdvancedFilterSubmitCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body at once with
        // Unit as the resume value; the scope argument is cast but not kept.
        return ((AdvancedFilterSubmitCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String route = StationMapAdvancedFilterDestination.ADVANCED_FILTER_STATION.getRoute(true);
        // The submit-result listener is registered before the navigation is dispatched, so the
        // handler is in place before the filter screen is shown.
        StationMapViewModel stationMapViewModel = this.viewModel;
        ((NavigationHandler) stationMapViewModel.getNavHost()).observeResult(((NavigationHandler) stationMapViewModel.getNavHost()).getNavController(), "KEY_ADVANCED_FILTER_IS_SUBMIT_RESULT", new EventDispatcher(stationMapViewModel, 3));
        ((NavigationHandler) stationMapViewModel.getNavHost()).dispatch(new DeepLinkNavigate(route, null, false, 6));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Coroutine body that lets the user pick a new origin. It registers a listener for the
 * search-address result on the navigation controller, then dispatches a deep link to the
 * search-address screen. The listener stores the chosen place as the origin; the destination is
 * left untouched.
 */
package app.bottomsheet;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.location.CurrentLocation;
import app.navigation2.DeepLinkNavigate;
import app.navigation2.DialogHost;
import app.navigation2.NavigationHandler;
import app.navigation2.SearchAddressDestination;
import kotlin.coroutines.Continuation;
import androidx.navigation.NavController;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LandingSearchSourceAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StationMapViewModel viewModel;

    public LandingSearchSourceAction(StationMapViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LandingSearchSourceAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for the scope and runs its body synchronously, since the body
        // contains no suspension point.
        LandingSearchSourceAction landingSearchSourceAction = (LandingSearchSourceAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        landingSearchSourceAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        StationMapViewModel viewModel = this.viewModel;
        // The same repository object must be both a DialogHost and a NavigationHandler; if it is
        // only one of them, the cast throws before anything is registered or dispatched.
        DialogHost dialogHost = (DialogHost) viewModel.getRepository();
        NavController navController = ((NavigationHandler) viewModel.getRepository()).getNavController();
        // EventDispatcher mode 1 (its mode 0 follows another view model's API and stays out): the
        // picked place becomes the origin and the route is searched again.
        kotlin.jvm.functions.Function1<Object, Unit> listener = value -> {
            // A null value, such as when no place was chosen, changes nothing.
            if (value != null) {
                viewModel.get_origin().setValue((app.location.LocationState) value);
                viewModel.restartTracking(false);
            }
            return Unit.INSTANCE;
        };
        NavigationHandler navigationHandler = (NavigationHandler) dialogHost;
        // The key differs from the destination flow's key, so the two flows register their
        // listeners separately.
        navigationHandler.observeResult(navController, "KEY_SEARCH_ADDRESS_RESULT_FOR_SRC", listener);
        // The first argument is true here, unlike the destination search. The second argument is
        // true unless the destination is a CurrentLocation; for example, a destination picked from
        // search gives buildUrl(true, true).
        String url = SearchAddressDestination.Companion.getSEARCH_ADDRESS().buildUrl(true, !(viewModel.getDestination() instanceof CurrentLocation));
        DialogHost dialogHost1 = (DialogHost) viewModel.getRepository();
        DeepLinkNavigate navigate = new DeepLinkNavigate(url, null, false);
        ((NavigationHandler) dialogHost1).dispatch(navigate);
        return Unit.INSTANCE;
    }

}

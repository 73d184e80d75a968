/*
 * Coroutine body that opens external navigation for the station selected in StationMapViewModel.
 * It reads the selected RoutePoints, marks them visited, and passes their start and destination
 * coordinates to KekDecryptor.openNavigation with the captured Context. The visited flag lives on
 * the shared RoutePoints object, so it also holds for any later run against the same selection.
 */
package app.bottomsheet;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import kotlin.ResultKt;
import app.map.LatLngEntity;
import app.ui3.KekDecryptor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import base.Pair2;
import kotlin.Unit;

public final class LandingAlertAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StationMapViewModel viewModel;
    public final Context context;

    public LandingAlertAction(StationMapViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LandingAlertAction(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LandingAlertAction landingAlertAction = (LandingAlertAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        landingAlertAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Null when no station is selected; in that case nothing is opened.
        RoutePoints routePoints = (RoutePoints) this.viewModel.selectedStation.getValue();
        Pair2 pair = null;
        // Opens navigation only once per route.
        if (routePoints != null && !routePoints.visited) {
            if (routePoints.visited) {
                pair = null;
            } else {
                // Set before navigation is opened, so a repeated run on the same RoutePoints finds
                // the flag set and skips the launch.
                routePoints.visited = true;
                pair = new Pair2(routePoints.start, routePoints.dest);
            }
            if (pair != null) {
                KekDecryptor.openNavigation(this.context, (LatLngEntity) pair.first, (LatLngEntity) pair.second);
            }
        }
        return Unit.INSTANCE;
    }

}

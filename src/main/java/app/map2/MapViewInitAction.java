/*
 * Coroutine body that asks a MapView for its map. invokeSuspend calls getMapAsync with a
 * MapReadyListener built from onMapReady, onFailure and options, then returns Unit without
 * suspending. Any Exception raised while making that request is printed and dropped, and this
 * class never calls onFailure itself. create copies the captured values into a fresh instance for
 * each run, and invoke builds that copy and runs its body at once.
 */
package app.map2;

import com.huawei.hms.maps.MapView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class MapViewInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapView mapView;
    public final kotlin.jvm.functions.Function1 onMapReady;
    public final kotlin.jvm.functions.Function1 onFailure;
    public final MutableState options;

    public MapViewInitAction(MapView mapView, kotlin.jvm.functions.Function1 onMapReady, kotlin.jvm.functions.Function1 onFailure, MutableState options, Continuation continuation) {
        super(2, continuation);
        this.mapView = mapView;
        this.onMapReady = onMapReady;
        this.onFailure = onFailure;
        this.options = options;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        kotlin.jvm.functions.Function1 onFailure2 = this.onFailure;
        MutableState options2 = this.options;
        return new MapViewInitAction(this.mapView, this.onMapReady, onFailure2, options2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast but the body never reads it; the copy starts from the same captured
        // values.
        MapViewInitAction action = (MapViewInitAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result is not needed because the body never suspends, so invoke returns Unit
        // directly.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutines = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any map request is made.
        ResultKt.throwOnFailure(result);
        try {
            MapView view = this.mapView;
            kotlin.jvm.functions.Function1 onMapReady2 = this.onMapReady;
            kotlin.jvm.functions.Function1 onFailure2 = this.onFailure;
            MutableState options2 = this.options;
            view.getMapAsync(new MapReadyListener(onMapReady2, onFailure2, options2));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}

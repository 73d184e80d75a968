/*
 * Coroutine body that turns a pending PositionSource into one position update. If the source is
 * non-null and not yet consumed, it marks the source consumed and works out a list of positions,
 * an animated flag and a zoom. It passes these to listener.d in one call, together with the source
 * type, the repeatable flag and the configured animation duration. Marker and item-list sources
 * get corner points added for the display area and are never animated; a centre source gives a
 * one-element list with its own zoom and animated flag.
 */
package app.map2;

import app.address.AddressUiUtils;
import kotlin.ResultKt;
import app.exception.ExceptionFactory;
import app.map.MarkerEntity;
import app.ui.screens2.UiHelpers;
import app.ui.util3.CollectionSizeKt;
import com.galrifen.android.map.presentation.PositionUpdateSourceType;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PositionUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PositionSource source;
    public final MapConfiguration displayArea;
    /**
     * zoomLevel and limit are passed through to addCornerPoints only, for the marker and item-list
     * branches.
     */
    public final int zoomLevel;
    public final int limit;
    public final Kg.i listener;

    public PositionUpdateAction(PositionSource source, MapConfiguration displayArea, int zoomLevel, int limit, Kg.i positionUpdateAction, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.displayArea = displayArea;
        this.zoomLevel = zoomLevel;
        this.limit = limit;
        this.listener = positionUpdateAction;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int limit = this.limit;
        Kg.i action = this.listener;
        return new PositionUpdateAction(this.source, this.displayArea, this.zoomLevel, limit, action, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PositionUpdateAction action = (PositionUpdateAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutines = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PositionSource positionUpdate = this.source;
        // A null source or one that is already consumed does nothing, so the same source object
        // produces at most one update even if this body runs again.
        if (positionUpdate != null) {
            if (!positionUpdate.consumed) {
                MapConfiguration displayArea = this.displayArea;
                // Starts from the configured default zoom, which only a centre source with a
                // non-null zoom replaces: a source zoom of 15 overrides a default of 12.
                float zoom = displayArea.defaultZoom;
                // Marked before the type checks, so the source stays consumed even when the final
                // branch throws.
                PositionSource update = positionUpdate.markConsumed();
                boolean animated;
                List list;
                if (update instanceof MarkerPositionUpdate) {
                    Iterable iterable = (Iterable) ((MarkerPositionUpdate) update).markers;
                    // Keeps only each marker's latLng, in marker order, before corner points are
                    // added.
                    ArrayList arrayList = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(iterable, 10));
                    for (Object marker : iterable) {
                        arrayList.add(((MarkerEntity) marker).latLng);
                    }
                    list = UiHelpers.addCornerPoints(arrayList, displayArea.displayArea, this.zoomLevel, this.limit);
                    animated = false;
                } else if (update instanceof LatLngItemsSource) {
                    list = UiHelpers.addCornerPoints(((LatLngItemsSource) update).items, displayArea.displayArea, this.zoomLevel, this.limit);
                    animated = false;
                } else if (update instanceof CenterPositionUpdate) {
                    CenterPositionUpdate centerPositionUpdate = (CenterPositionUpdate) update;
                    list = AddressUiUtils.singletonListOf(centerPositionUpdate.centerPosition);
                    Number number = centerPositionUpdate.zoom;
                    if (number != null) {
                        zoom = number.floatValue();
                    }
                    animated = centerPositionUpdate.animated;
                } else {
                    // No other kind of position source exists.
                    throw new ExceptionFactory(14);
                }
                // The source type and repeatable come from the original source, not from the
                // object markConsumed returned; the duration comes from the configuration,
                // whatever the branch.
                this.listener.d(list, positionUpdate.getSourceType(), Boolean.valueOf(animated), new Float(zoom), Boolean.valueOf(positionUpdate.repeatable), new Integer(displayArea.animateCameraDurationMillis));
            }
        }
        return Unit.INSTANCE;
    }
}

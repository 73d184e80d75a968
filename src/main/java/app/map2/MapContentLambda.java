package app.map2;

import android.graphics.Bitmap;
import app.map.LatLngEntity;
import app.map.MapPolylineData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

/**
 * Holds every argument of renderMap so the same call can be repeated later with a new composer.
 */
public final class MapContentLambda implements Function2 {
    public final HuaweiMapContent mapState;
    public final androidx.lifecycle.w_2 lifecycleOwner;
    public final LatLngEntity style;
    public final List items;
    public final MapPolylineData renderer;
    public final Map properties;
    public final Bitmap icon;
    public final Bitmap selectedIcon;
    public final MapViewModel config;
    public final Kg.c_2 onMarkerClick;
    public final Kg.c_2 onMapClick;
    public final Kg.f_2 onCameraMove;
    public final Kg.a_2 onDismiss;
    public final Z.f_2 modifier;
    public final int flags;

    public MapContentLambda(HuaweiMapContent mapContent, androidx.lifecycle.w_2 lifecycleOwner, LatLngEntity latLngEntity, List list, MapPolylineData mapPolylineData, Map map, Bitmap bitmap, Bitmap bitmap2, MapViewModel mapViewModel, Kg.c_2 onMarkerClick, Kg.c_2 onMapClick, Kg.f_2 onCameraMove, Kg.a_2 onDismiss, Z.f_2 modifier, int flags) {
        this.mapState = mapContent;
        this.lifecycleOwner = lifecycleOwner;
        this.style = latLngEntity;
        this.items = list;
        this.renderer = mapPolylineData;
        this.properties = map;
        this.icon = bitmap;
        this.selectedIcon = bitmap2;
        this.config = mapViewModel;
        this.onMarkerClick = onMarkerClick;
        this.onMapClick = onMapClick;
        this.onCameraMove = onCameraMove;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        R.l_2 composer = (R.l_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed on always have bit 0 set. The other bits come from the captured value.
        int updatedFlags = R.b_2.B(flags | 1);
        Z.f_2 composableLambda = modifier;
        // The argument order must match renderMap's parameters. Both click handlers have the same
        // type, so swapping them would still compile.
        mapState.renderMap(lifecycleOwner, style, items, renderer, properties, icon, selectedIcon, config, onMarkerClick, onMapClick, onCameraMove, onDismiss, composableLambda, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

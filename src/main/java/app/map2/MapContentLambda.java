/*
 * Captures every argument of one HuaweiMapContent.renderMap call so that the composition runtime
 * can run that call again when its scope recomposes. invoke casts its first argument to the
 * Composer and recomputes the changed flags from the stored ones. It then calls renderMap with the
 * same captured values, so a rerun draws with exactly what the first call received, and returns
 * Unit.
 */
package app.map2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import android.graphics.Bitmap;
import app.map.LatLngEntity;
import app.map.MapPolylineData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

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
    public final kotlin.jvm.functions.Function1 onMarkerClick;
    public final kotlin.jvm.functions.Function1 onMapClick;
    public final kotlin.jvm.functions.Function3 onCameraMove;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final ComposableLambda modifier;
    /**
     * Changed bits recorded when the call was captured; they replace the changed argument that
     * invoke receives.
     */
    public final int flags;

    public MapContentLambda(HuaweiMapContent mapContent, androidx.lifecycle.w_2 lifecycleOwner, LatLngEntity latLngEntity, List list, MapPolylineData mapPolylineData, Map map, Bitmap bitmap, Bitmap bitmap2, MapViewModel mapViewModel, kotlin.jvm.functions.Function1 onMarkerClick, kotlin.jvm.functions.Function1 onMapClick, kotlin.jvm.functions.Function3 onCameraMove, kotlin.jvm.functions.Function0 onDismiss, ComposableLambda modifier, int flags) {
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
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORs in the low bit, which Compose reads as a request to recompose regardless of whether
        // the inputs changed, before updateChangedFlags adjusts the bits for the rerun.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ComposableLambda composableLambda = modifier;
        // Arguments go back in the order they were captured, with the Composer and the recomputed
        // flags last.
        mapState.renderMap(lifecycleOwner, style, items, renderer, properties, icon, selectedIcon, config, onMarkerClick, onMapClick, onCameraMove, onDismiss, composableLambda, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

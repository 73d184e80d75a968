/*
 * Replays one of three composable calls from six generic argument slots, with the variant supplied
 * by the caller. Variant 0 calls CoordinateMapper.VideoContent with a HomePopupVideoContent.
 * Variant 1 calls applyPolylines and any other variant calls applyMarkers, both on the
 * HuaweiMapContent held in first. Every branch casts the slots to the types its call expects and
 * passes the stored changed bits ORed with 1.
 */
package app.card.ui;

import android.graphics.Bitmap;

import com.huawei.hms.maps.HuaweiMap;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.home.popup.HomePopupVideoContent;
import app.map.MapPolylineData;
import app.map2.HuaweiMapContent;
import app.ui3.CoordinateMapper;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class MapOverlayAction implements Function2 {
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object second;
    public final int changed;
    // Selects which composable is invoked.
    public final int variant;

    /**
     * Holds the video content in variant 0 and the receiver of the map calls in every other
     * variant.
     */
    public final Object first;

    /**
     * The six objects must already have the types the chosen branch casts to; a mismatch only
     * shows up as a ClassCastException when invoke runs.
     */
    public MapOverlayAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: a stored changed value of 0 becomes 1 before updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambda composableLambda = (ComposableLambda) this.third;
                ComposableLambda composableLambda2 = (ComposableLambda) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                Function1 function12 = (Function1) this.sixth;
                CoordinateMapper.VideoContent((HomePopupVideoContent) this.first, (Modifier) this.second, composableLambda, composableLambda2, function1, function12, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // For polylines, second is a lifecycle object, third the polyline data, fourth the
                // map, and fifth and sixth two bitmaps.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((HuaweiMapContent) this.first).applyPolylines((androidx.lifecycle.w_2) this.second, (MapPolylineData) this.third, (HuaweiMap) this.fourth, (Bitmap) this.fifth, (Bitmap) this.sixth, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            // Reached for variant 2 and for any other value that is not 0 or 1.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // For markers, the lifecycle and map slots are the same as in the polyline branch.
                // third is a List, fifth a Map and sixth a Function0.
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((HuaweiMapContent) this.first).applyMarkers((androidx.lifecycle.w_2) this.second, (List) this.third, (HuaweiMap) this.fourth, (Map) this.fifth, (Function0) this.sixth, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}

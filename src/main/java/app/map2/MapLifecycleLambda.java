/*
 * Restart body for HuaweiMapContent.applyCameraEffect. It keeps the lifecycle owner, map holder,
 * map, delay and callback, and when the composition runtime invokes it with a Composer it calls
 * applyCameraEffect again with those values and freshly updated changed flags.
 */
package app.map2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.flow.internal.MapHolder;
import com.huawei.hms.maps.HuaweiMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapLifecycleLambda implements Function2 {
    public final HuaweiMapContent mapState;
    public final androidx.lifecycle.w_2 lifecycleOwner;
    public final MapHolder scope;
    public final HuaweiMap map;
    public final long delayMillis;
    public final kotlin.jvm.functions.Function3 callback;
    public final int flags;

    public MapLifecycleLambda(HuaweiMapContent mapContent, androidx.lifecycle.w_2 lifecycleOwner, MapHolder mapHolder, HuaweiMap huaweiMap, long delay, kotlin.jvm.functions.Function3 callback, int flags) {
        this.mapState = mapContent;
        this.lifecycleOwner = lifecycleOwner;
        this.scope = mapHolder;
        this.map = huaweiMap;
        this.delayMillis = delay;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit asks Compose to recompose regardless of input changes.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        mapState.applyCameraEffect(lifecycleOwner, scope, map, delayMillis, callback, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

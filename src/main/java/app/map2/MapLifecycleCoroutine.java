package app.map2;

import androidx.lifecycle.Z_2;
import com.huawei.hms.maps.HuaweiMap;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that hands its work to a scope obtained from the lifecycle owner and then
 * finishes at once.
 */
public final class MapLifecycleCoroutine extends Bg.i implements Kg.e_2 {
    public final androidx.lifecycle.w_2 $lifecycleOwner;
    public final HuaweiMapContent $state;
    public final HuaweiMap $map;
    public final app.flow.internal.U_2 $scope;
    public final long $id;
    public final Kg.f_2 $callback;

    public MapLifecycleCoroutine(androidx.lifecycle.w_2 lifecycleOwner, app.flow.internal.U_2 scope, long id, HuaweiMap huaweiMap, Kg.f_2 callback, HuaweiMapContent state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$lifecycleOwner = lifecycleOwner;
        this.$scope = scope;
        this.$id = id;
        this.$map = huaweiMap;
        this.$callback = callback;
        this.$state = state;
    }

    @Override 
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MapLifecycleCoroutine(this.$lifecycleOwner, this.$scope, this.$id, this.$map, this.$callback, this.$state, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((MapLifecycleCoroutine) create((Xg.A_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Jf.e_2.B(obj);
        // MapEventCoroutine runs in the scope returned for $lifecycleOwner, not in this coroutine.
        // It is not awaited and can outlive this body.
        Xg.C_2.z(Z_2.f(this.$lifecycleOwner), null, null, new MapEventCoroutine(this.$scope, this.$id, this.$map, this.$callback, this.$state, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}

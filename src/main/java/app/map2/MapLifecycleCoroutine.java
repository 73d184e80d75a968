/*
 * Coroutine body whose only work is to launch a MapEventCoroutine for the given scope, id, map,
 * callback and map content. It launches into the scope Z_2.f returns for the lifecycle owner, not
 * into the scope running this body, and returns without waiting.
 */
package app.map2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.Z_2;
import com.huawei.hms.maps.HuaweiMap;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MapLifecycleCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.lifecycle.w_2 $lifecycleOwner;
    public final HuaweiMapContent $state;
    public final HuaweiMap $map;
    public final app.flow.internal.U_2 $scope;
    public final long $id;
    public final kotlin.jvm.functions.Function3 $callback;

    public MapLifecycleCoroutine(androidx.lifecycle.w_2 lifecycleOwner, app.flow.internal.U_2 scope, long id, HuaweiMap huaweiMap, kotlin.jvm.functions.Function3 callback, HuaweiMapContent state, kotlin.coroutines.Continuation continuation) {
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
        // Copies all six captured values into a new instance tied to the given continuation.
        return new MapLifecycleCoroutine(this.$lifecycleOwner, this.$scope, this.$id, this.$map, this.$callback, this.$state, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs it at once, starting from Unit.
        return ((MapLifecycleCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // With EmptyCoroutineContext the new job's parent is that lifecycle scope's job, so
        // cancelling the scope running this body does not cancel it; DEFAULT start schedules it
        // right away.
        kotlinx.coroutines.BuildersKt.launch(Z_2.f(this.$lifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MapEventCoroutine(this.$scope, this.$id, this.$map, this.$callback, this.$state, null));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Coroutine body that asks the location settings client whether the device settings meet a
 * location request, then returns at once. The answer arrives later through the two listeners
 * attached to the returned task: a CallbackAdapter around callback and a TaskRunner holding
 * resultHandler and callback. Nothing is awaited, so the coroutine finishes before the check
 * completes.
 */
package app.map2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import app.dispatch.TaskRunner;
import app.wrapper.CallbackAdapter;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.location.LocationSettingsRequest;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LocationSettingsCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final c.j resultHandler;
    public final kotlin.jvm.functions.Function0 callback;

    public LocationSettingsCoroutine(Context context, kotlin.jvm.functions.Function0 callback, c.j resultHandler, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.callback = callback;
        this.resultHandler = resultHandler;
    }

    @Override 
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance carrying the same context, callback and result handler, bound to
        // the given continuation.
        return new LocationSettingsCoroutine(this.context, this.callback, this.resultHandler, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance and runs its body immediately with Unit as the starting value.
        return ((LocationSettingsCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this step resumed with is a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        LocationRequest request = LocationRequest.create();
        request.setPriority(100);
        // Priority 100 and a 3000 ms interval are the only request settings sent for checking.
        request.setInterval(3000L);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(request);
        Context context = this.context;
        Ld.e_2 settingsTask = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build());
        settingsTask.c(new CallbackAdapter(this.callback, 12));
        settingsTask.b(new TaskRunner(12, this.resultHandler, this.callback));
        return kotlin.Unit.INSTANCE;
    }
}

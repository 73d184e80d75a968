/*
 * Runs as a coroutine body that asks HmsInstanceId, built from PushTopicManager's context, for a
 * token, passing that manager's topic field and "HCM". create binds a fresh copy to a new
 * continuation, invoke runs that copy, and invokeSuspend completes in one step without suspending.
 */
package app.push;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import com.huawei.hms.aaid.HmsInstanceId;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchTokenLambda
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final PushTopicManager this$0;

    public FetchTokenLambda(PushTopicManager pushTopicManager, Continuation continuation) {
        this.this$0 = pushTopicManager;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new FetchTokenLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A new instance is built on every call, so repeated starts never share state.
        return ((FetchTokenLambda) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure delivered in the resume value is rethrown before any work is done.
            ResultKt.throwOnFailure(object);
            PushTopicManager pushTopicManager = this.this$0;
            // The token string returned by getToken becomes the coroutine's result directly.
            return HmsInstanceId.getInstance(pushTopicManager.context).getToken(pushTopicManager.topic, "HCM");
        }
        catch (Throwable throwable) {
            // Exceptions from the HMS call, checked ones included, propagate unchanged instead of
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

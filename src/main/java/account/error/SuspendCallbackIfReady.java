/*
 * Coroutine body that calls the callback's a() only when checker.isReady() is true at the moment
 * it runs. invoke makes a fresh copy through create and runs invokeSuspend synchronously with
 * Unit, so the check and the call finish before invoke returns. It never returns
 * COROUTINE_SUSPENDED, and exceptions from isReady, the L0_2 cast or the callback propagate.
 */
package account.error;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import A0.L0_2;
import A0.v1_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Invokes the callback only when the given {@link RegisterViewModel} reports it is ready.
 */
public final class SuspendCallbackIfReady extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public SuspendCallbackIfReady(RegisterViewModel checker, v1_2 callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.checker = checker;
        this.callback = callback;
    }

    public final RegisterViewModel checker;
    public final v1_2 callback;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SuspendCallbackIfReady(this.checker, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object data, Object continuation) {
        // The data argument must be a CoroutineScope or the cast throws; the scope itself is
        // unused.
        SuspendCallbackIfReady coroutine = (SuspendCallbackIfReady) this.create((CoroutineScope) data, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Readiness is sampled once; a false result skips the callback entirely, and nothing
        // retries it.
        if (this.checker.isReady()) {
            v1_2 callback = this.callback;
            // A null callback makes a ready checker a no-op.
            if (callback != null) {
                ((L0_2) callback).a();
            }
        }
        // Unit is returned whether or not the callback ran.
        return kotlin.Unit.INSTANCE;
    }

}

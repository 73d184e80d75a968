/*
 * Coroutine body that casts callback to L0_2 and calls a() once, catching any Throwable it raises;
 * a null callback makes it a no-op. invoke builds a fresh copy through create, bound to the given
 * scope and continuation, then runs invokeSuspend directly with Unit. The body therefore runs
 * synchronously, never returns COROUTINE_SUSPENDED, and always yields Unit.
 */
package account.error;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import A0.L0_2;
import A0.v1_2;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.measurement.internal.C_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Invokes the callback, catching any failure it throws.
 */
public final class SafeCallbackCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public SafeCallbackCoroutine(v1_2 callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    public final v1_2 callback;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SafeCallbackCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object data, Object continuation) {
        // The CoroutineScope cast throws ClassCastException if data is any other type; the scope
        // is not otherwise used.
        SafeCallbackCoroutine coroutine = (SafeCallbackCoroutine) this.create((CoroutineScope) data, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows only if result is a failed Result; the Unit passed from invoke goes
        // through.
        kotlin.ResultKt.throwOnFailure(result);
        try {
            v1_2 callback = this.callback;
            // A failed cast to L0_2 also lands in the catch below, so even a mistyped callback
            // never propagates out.
            if (callback != null) {
                ((L0_2) callback).a();
            }
        } catch (Throwable e) {
            // The message is read and discarded, and C_2.k receives an empty array, so nothing
            // from e is passed on; execution then falls through to return Unit.
            C_2 logger = ui.a_2.a;
            e.getMessage();
            Object[] args = new Object[0];
            logger.getClass();
            C_2.k(args);
        }

        return kotlin.Unit.INSTANCE;
    }

}

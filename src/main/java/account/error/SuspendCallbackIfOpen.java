/*
 * Coroutine body that calls the callback's a() only when checker.isOpen() is true at the moment it
 * runs. invoke makes a fresh copy through create and runs invokeSuspend synchronously with Unit,
 * so the check and the call happen before invoke returns. It never returns COROUTINE_SUSPENDED,
 * and any exception from isOpen, the L0_2 cast or the callback propagates to the caller.
 */
package account.error;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import A0.L0_2;
import A0.v1_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Invokes the callback only when the given {@link LoginViewModel} reports it is open.
 */
public final class SuspendCallbackIfOpen extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public SuspendCallbackIfOpen(LoginViewModel checker, v1_2 callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.checker = checker;
        this.callback = callback;
    }

    public final LoginViewModel checker;
    public final v1_2 callback;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SuspendCallbackIfOpen(this.checker, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object data, Object continuation) {
        // The scope argument must be a CoroutineScope, but this body never uses it.
        SuspendCallbackIfOpen coroutine = (SuspendCallbackIfOpen) this.create((CoroutineScope) data, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The state is read once, here; a checker that closes during the callback does not stop
        // that callback.
        if (this.checker.isOpen()) {
            v1_2 callback = this.callback;
            // A null callback makes an open checker a no-op.
            if (callback != null) {
                ((L0_2) callback).a();
            }
        }

        // Unit is returned whether or not the callback ran.
        return kotlin.Unit.INSTANCE;
    }

}

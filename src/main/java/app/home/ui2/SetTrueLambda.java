/*
 * A two-argument suspend lambda that sets a MutableState to true and completes at once. create
 * makes a fresh copy bound to the given continuation. invoke builds such a copy and runs its body
 * directly.
 */
package app.home.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetTrueLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;

    public SetTrueLambda(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Continuation lambda = new SetTrueLambda(this.state, continuation);
        return lambda;
    }

    @Override
    public final Object invoke(Object target, Object completion) {
        Continuation continuation = (Continuation) completion;
        CoroutineScope holder = (CoroutineScope) target;
        SetTrueLambda lambda = (SetTrueLambda) this.create(holder, continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so invoke always finishes synchronously and returns
        // Unit, never COROUTINE_SUSPENDED.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before the state is touched.
        ResultKt.throwOnFailure(obj);
        Boolean unit = true;
        this.state.setValue(unit);
        return Unit.INSTANCE;
    }
}

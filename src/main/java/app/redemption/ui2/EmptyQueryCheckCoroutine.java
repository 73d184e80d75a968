/*
 * Coroutine body that sends RedemptionClearEvent to the callback only if the current text in
 * queryState is empty; a non-empty query sends nothing. It never suspends, so invoke runs the
 * check to completion before returning.
 */
package app.redemption.ui2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyQueryCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final androidx.compose.runtime.MutableState queryState;

    public EmptyQueryCheckCoroutine(Function1 callback, androidx.compose.runtime.MutableState queryState, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.queryState = queryState;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        androidx.compose.runtime.MutableState queryState = this.queryState;
        return new EmptyQueryCheckCoroutine(callback, queryState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        EmptyQueryCheckCoroutine routine = (EmptyQueryCheckCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        routine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. The query is read when the body
        // runs, not when the coroutine was created, so any text typed in between is what gets
        // checked.
        kotlin.ResultKt.throwOnFailure(result);
        if (((String) queryState.getValue()).length() == 0) {
            RedemptionClearEvent event = RedemptionClearEvent.INSTANCE;
            callback.invoke(event);
        }
        return Unit.INSTANCE;
    }
}

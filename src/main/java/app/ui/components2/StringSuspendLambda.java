/*
 * Delivers one captured String to a callback from a coroutine body. invoke builds a fresh copy
 * bound to the given continuation and runs it immediately. The body never suspends and returns
 * Unit.
 */
package app.ui.components2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StringSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String value;
    public final Function1 onResult;

    public StringSuspendLambda(Function1 onResult, String value, Continuation continuation) {
        super(2, continuation);
        this.onResult = onResult;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The copy carries the same callback and string, and only the continuation is new.
        return new StringSuspendLambda(this.onResult, this.value, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument must be a CoroutineScope for the cast to pass, even though
        // create does not use it. The copy's result is discarded.
        StringSuspendLambda stringSuspendLambda = (StringSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stringSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before the callback runs.
        ResultKt.throwOnFailure(obj);
        // The callback receives the stored string as it is, and its return value is ignored.
        this.onResult.invoke(this.value);
        return Unit.INSTANCE;
    }
}

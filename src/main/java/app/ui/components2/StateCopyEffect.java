/*
 * A coroutine body that reads source once and writes that value into target. create binds a copy
 * to a new continuation, and invoke runs it at once with Unit. There is no suspension point, so
 * the copy finishes within that call.
 */
package app.ui.components2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Copies the value of one state into another.
 */
public final class StateCopyEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final androidx.compose.runtime.MutableState source;
    public final androidx.compose.runtime.MutableState target;

    public StateCopyEffect(androidx.compose.runtime.MutableState source, androidx.compose.runtime.MutableState target, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.target = target;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new StateCopyEffect(source, target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateCopyEffect effect = (StateCopyEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // The cast expects a String. Any other non-null stored type throws ClassCastException
        // here, before target is written.
        String str = (String) source.getValue();
        target.setValue(str);
        return Unit.INSTANCE;
    }
}

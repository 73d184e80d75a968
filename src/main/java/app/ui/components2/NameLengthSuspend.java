/*
 * Checks inside a coroutine body that a stored string is longer than six characters, and reports a
 * failure through CrashReporter instead of throwing. invoke creates a fresh instance and runs it
 * once without suspending.
 */
package app.ui.components2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ui.CrashReporter;

public final class NameLengthSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;

    public NameLengthSuspend(String text, Continuation continuation) {
        super(2, continuation);
        this.text = text;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new NameLengthSuspend(this.text, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NameLengthSuspend nameLengthSuspend = (NameLengthSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        nameLengthSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // For example, a six-character string gives false and is reported, while a
            // seven-character one passes silently.
            boolean z = this.text.length() > 6;
            if (!z) {
                // Thrown only to be caught just below, so the failure is logged but never reaches
                // the caller.
                throw new IllegalArgumentException("Failed requirement.");
            }
        } catch (Throwable th2) {
            CrashReporter.logger.getClass();
            CrashReporter.Companion.log(th2);
        }
        return Unit.INSTANCE;
    }
}

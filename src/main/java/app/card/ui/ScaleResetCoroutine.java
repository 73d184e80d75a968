/*
 * Coroutine body that reads the current value of a shared float state through h(). It passes that
 * value, a fixed target scale and three layout states to CardContent.setLayoutModes. It runs
 * without suspending: invoke creates a fresh copy and executes its body at once.
 */
package app.card.ui;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ScaleResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableFloatState $animatable;
    public final float $targetScale;
    public final MutableState $startState;
    public final MutableState $endState;
    public final MutableState $visibleState;

    public ScaleResetCoroutine(androidx.compose.runtime.MutableFloatState scaleState, float f, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$animatable = scaleState;
        this.$targetScale = f;
        this.$startState = mutableState;
        this.$endState = mutableState2;
        this.$visibleState = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value into a new instance bound to the given continuation, leaving
        // this one reusable as a template.
        return new ScaleResetCoroutine(this.$animatable, this.$targetScale, this.$startState, this.$endState, this.$visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScaleResetCoroutine scaleResetCoroutine = (ScaleResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        scaleResetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The float state is read when the body runs, not when the coroutine is created, so a
        // value written in between is the one used.
        float fH = this.$animatable.h();
        // The target scale goes first and the value read above goes last, the same end-then-start
        // order that ScaleRangeCoroutine uses.
        CardContent.setLayoutModes(this.$targetScale, this.$startState, this.$endState, this.$visibleState, fH);
        return Unit.a;
    }
}

/*
 * Coroutine body that applies a fixed start and end scale to three shared layout states through a
 * single call to CardContent.setLayoutModes. It never suspends: invoke builds a fresh copy and
 * runs its body to completion on the calling thread, then returns Unit.
 */
package app.card.ui;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ScaleRangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float $startScale;
    public final float $endScale;
    public final MutableState $startState;
    public final MutableState $endState;
    public final MutableState $visibleState;

    public ScaleRangeCoroutine(float f, float f2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$startScale = f;
        this.$endScale = f2;
        this.$startState = mutableState;
        this.$endState = mutableState2;
        this.$visibleState = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance that carries the same captured scales and states plus the
        // supplied continuation, so one template can be launched repeatedly.
        return new ScaleRangeCoroutine(this.$startScale, this.$endScale, this.$startState, this.$endState, this.$visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScaleRangeCoroutine scaleRangeCoroutine = (ScaleRangeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        scaleRangeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result, before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // Argument order: the end scale comes first, then the three states, and the start scale
        // comes last.
        CardContent.setLayoutModes(this.$endScale, this.$startState, this.$endState, this.$visibleState, this.$startScale);
        return Unit.a;
    }
}

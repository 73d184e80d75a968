/*
 * Coroutine body that hands a fixed target scale and three shared layout states to
 * CardContent.setLayoutModes, using the float state's current h() value as the starting scale.
 * Calling invoke creates a new copy through create and runs it straight through, with no
 * suspension point.
 */
package app.card.ui;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ScaleToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableFloatState $animatable;
    public final float $targetScale;
    public final MutableState $startState;
    public final MutableState $endState;
    public final MutableState $visibleState;

    public ScaleToggleCoroutine(androidx.compose.runtime.MutableFloatState scaleState, float f, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$animatable = scaleState;
        this.$targetScale = f;
        this.$startState = mutableState;
        this.$endState = mutableState2;
        this.$visibleState = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start keeps the captured state references and target scale identical
        // across launches while binding each run to its own continuation.
        return new ScaleToggleCoroutine(this.$animatable, this.$targetScale, this.$startState, this.$endState, this.$visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScaleToggleCoroutine scaleToggleCoroutine = (ScaleToggleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        scaleToggleCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The value is taken at execution time, so the call starts from wherever the shared float
        // state stands at that moment.
        float fH = this.$animatable.h();
        // The target scale is the first argument and the value just read is the last; swapping
        // them changes which scale setLayoutModes treats as the start.
        CardContent.setLayoutModes(this.$targetScale, this.$startState, this.$endState, this.$visibleState, fH);
        return Unit.a;
    }
}

/*
 * Coroutine body that keeps offsetState equal to the current anchor's remaining progress times
 * heightState. invoke builds a fresh instance through create and runs invokeSuspend once; that
 * method has no suspension point, so it returns Unit directly. It first computes the target offset
 * and compares it with the stored one. Only on a mismatch does it read the height and the anchor
 * again and write the product of those second reads.
 */
package com.galrifen.android.corecompose.bottomsheet;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import R.MeasuredSize;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

public final class SheetOffsetEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public SheetOffsetEffect(MutableState anchorState, MeasuredSize heightState, MeasuredSize offsetState, Continuation coroutine) {
        super(2, coroutine);
        this.anchorState = anchorState;
        this.heightState = heightState;
        this.offsetState = offsetState;
    }

    public final MutableState anchorState;
    public final MeasuredSize heightState;
    public final MeasuredSize offsetState;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState anchorVal = this.anchorState;
        MeasuredSize heightVal = this.heightState;
        MeasuredSize offsetVal = this.offsetState;

        return new SheetOffsetEffect(anchorVal, heightVal, offsetVal, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;

        SheetOffsetEffect effect = (SheetOffsetEffect) create(coroutineScope, continuation);

        return effect.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume result is rethrown before any state is read.
        ResultKt.throwOnFailure(result);

        MeasuredSize heightState = this.heightState;

        float heightValue = heightState.getFloatValue();

        MutableState anchorState = this.anchorState;

        Object anchorObject = anchorState.getValue();
        // The cast throws ClassCastException if anchorState holds another type, and a null value
        // throws once getRemainingProgress is called.
        BottomSheetProgress anchorProgress = (BottomSheetProgress) anchorObject;

        float progress = anchorProgress.getRemainingProgress();
        // For example, a height of 600 and a remaining progress of 0.5 give 300; if offsetState
        // already holds 300, nothing is written.
        float remainingOffset = progress * heightValue;

        MeasuredSize offsetState = this.offsetState;

        float currentOffset = offsetState.getFloatValue();

        if (remainingOffset != currentOffset) {
            // The value written comes from these fresh reads, not from the remainingOffset
            // computed above.
            float updatedHeightValue = heightState.getFloatValue();

            Object anchorObjectAfter = anchorState.getValue();
            BottomSheetProgress anchorProgressAfter = (BottomSheetProgress) anchorObjectAfter;

            float updatedProgress = anchorProgressAfter.getRemainingProgress();
            float updatedOffset = updatedProgress * updatedHeightValue;

            offsetState.setFloatValue(updatedOffset);
        }

        return Unit.INSTANCE;
    }
}

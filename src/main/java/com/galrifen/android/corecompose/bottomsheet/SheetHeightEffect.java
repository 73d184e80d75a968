/*
 * Coroutine body that sets the sheet offset to the current anchor's remaining progress times the
 * measured height. invoke creates a fresh instance and runs invokeSuspend, which completes without
 * suspending and returns Unit. anchorState must hold a BottomSheetProgress, because a null there
 * throws when getRemainingProgress is called.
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

public final class SheetHeightEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public SheetHeightEffect(MutableState anchorState, MeasuredSize heightState, MeasuredSize offsetState, Continuation coroutine) {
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
        return new SheetHeightEffect(anchorState, heightState, offsetState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SheetHeightEffect) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume result is rethrown before any state is read.
        ResultKt.throwOnFailure(result);

        float height = heightState.getFloatValue();

        Object progressObj = anchorState.getValue();
        BottomSheetProgress progress = (BottomSheetProgress) progressObj;

        float remaining = progress.getRemainingProgress();
        // With a height of 800 and a remaining progress of 0.25, the offset becomes 200.
        float computedOffset = remaining * height;

        MeasuredSize offsetStateVar = offsetState;

        float currentOffset = offsetStateVar.getFloatValue();
        // The write is skipped when the value is already equal, so an unchanged offset causes no
        // state write.
        if (computedOffset != currentOffset) {
            offsetStateVar.setFloatValue(computedOffset);
        }

        return Unit.INSTANCE;
    }
}

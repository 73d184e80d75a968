/*
 * Coroutine body that, each time it runs, reads the sheet's current value. It sets the shared
 * visible flag to true only when that value is Expanded; any other value leaves the flag as it
 * was. The body never suspends.
 */
package app.mytree.compose;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetValue;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class SheetExpandedObserver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UpdateEmailBottomSheetState sheetState;

    public SheetExpandedObserver(UpdateEmailBottomSheetState state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.sheetState = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance around the same UpdateEmailBottomSheetState, so every run reads
        // and writes one shared state object.
        return new SheetExpandedObserver(this.sheetState, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Creates a fresh copy and runs its body at once with Unit. Because the body never
        // suspends, Unit is returned straight away.
        SheetExpandedObserver observer = (SheetExpandedObserver)this.create((CoroutineScope)o, (kotlin.coroutines.Continuation)o1);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the sheet state is read.
        kotlin.ResultKt.throwOnFailure(result);
        // Mark the sheet as visible once it has fully expanded.
        if (this.sheetState.getSheetState().getCurrentValue() == SheetValue.Expanded) {
            this.sheetState.getVisible().setValue(Boolean.TRUE);
        }

        return Unit.INSTANCE;
    }
}

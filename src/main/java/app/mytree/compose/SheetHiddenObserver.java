/*
 * Coroutine body mirroring the expanded check: each run reads the sheet's current value and sets
 * the shared visible flag to false only when it is Hidden. Any other value, such as Expanded,
 * leaves the flag untouched. The body never suspends.
 */
package app.mytree.compose;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetValue;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class SheetHiddenObserver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UpdateEmailBottomSheetState sheetState;

    public SheetHiddenObserver(UpdateEmailBottomSheetState state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.sheetState = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance around the same UpdateEmailBottomSheetState, so every run works
        // on one shared state object.
        return new SheetHiddenObserver(this.sheetState, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Creates a fresh copy and runs its body at once with Unit. Since nothing suspends, Unit
        // is returned directly.
        SheetHiddenObserver observer = (SheetHiddenObserver)this.create((CoroutineScope)o, (kotlin.coroutines.Continuation)o1);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the sheet value is checked.
        kotlin.ResultKt.throwOnFailure(result);
        // Mark the sheet as no longer visible once it is hidden.
        if (this.sheetState.getSheetState().getCurrentValue() == SheetValue.Hidden) {
            this.sheetState.getVisible().setValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}

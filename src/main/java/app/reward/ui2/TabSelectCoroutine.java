/*
 * Coroutine body that writes a captured index into a MutableIntState and finishes without
 * suspending. create rebuilds an instance from the same state and index with a new continuation,
 * and invoke runs that copy at once, so the state is set once per invoke.
 */
package app.reward.ui2;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class TabSelectCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $index;
    public final androidx.compose.runtime.MutableIntState $rewardTypeRange;

    public TabSelectCoroutine(androidx.compose.runtime.MutableIntState rewardTypeRange, int index, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$rewardTypeRange = rewardTypeRange;
        this.$index = index;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TabSelectCoroutine(this.$rewardTypeRange, this.$index, continuation);
    }

    /**
     * Each call builds a fresh instance through create and runs it straight away; its result is
     * discarded and Unit.INSTANCE is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((TabSelectCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with is a failure, so the state is written only on
        // success.
        ResultKt.throwOnFailure(obj);
        // Writing the snapshot state lets its readers, such as composition, see the new index; for
        // example index 2 sets the value to 2.
        this.$rewardTypeRange.setIntValue(this.$index);
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda that, when run, calls b(8, false, true) on the captured state cast to i0.j, but
 * only if isVisible is false; it then completes in a single step without suspending.
 */
package app.ui5;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class VisibilityEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isVisible;
    public final i0.h_2 state;

    public VisibilityEffect(boolean z, i0.h_2 state, Continuation continuation) {
        super(2, continuation);
        this.isVisible = z;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies both captured values into a fresh instance tied to the new continuation,
        // so each run starts from the same captured state.
        return new VisibilityEffect(this.isVisible, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance through create and runs it at once with Unit as the resumed
        // value.
        return ((VisibilityEffect) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        // When isVisible is true nothing happens; when it is false, the cast to i0.j throws
        // ClassCastException if state is some other i0.h_2 type.
        if (!this.isVisible) {
            ((i0.j) this.state).b(8, false, true);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs as a coroutine body that reads a Compose boolean state once and, only when it is true,
 * calls a() on onDismiss after casting it to L0_2. It returns Unit straight away and never hands
 * back the suspended marker, so it finishes in a single step. create builds a fresh copy around
 * the same state and callback for each launch.
 */
package app.account.register;

import A0.L0_2;
import A0.v1_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissDialogEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Must hold a non-null Boolean: the cast followed by booleanValue() throws ClassCastException
     * or NullPointerException otherwise.
     */
    public final androidx.compose.runtime.MutableState dismissState;
    public final v1_2 onDismiss;

    public DismissDialogEffect(androidx.compose.runtime.MutableState mutableState, v1_2 addressLookup, Continuation continuation) {
        super(2, continuation);
        this.dismissState = mutableState;
        this.onDismiss = addressLookup;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming obj is ignored; each launch gets a new instance sharing the same state and
        // callback references.
        return new DismissDialogEffect(this.dismissState, this.onDismiss, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the Function2 entry point. It casts the scope and continuation, builds a new
        // instance through create, and runs its body with Unit as the resume value.
        return ((DismissDialogEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any state is read.
        ResultKt.throwOnFailure(obj);
        if (((Boolean) this.dismissState.getValue()).booleanValue()) {
            v1_2 addressLookup = this.onDismiss;
            // A null onDismiss turns a true state into a no-op; otherwise the object must be an
            // L0_2 or the cast throws.
            if (addressLookup != null) {
                ((L0_2) addressLookup).a();
            }
        }
        return Unit.INSTANCE;
    }
}

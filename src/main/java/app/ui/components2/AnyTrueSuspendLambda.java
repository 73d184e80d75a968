/*
 * Combines three boolean Compose states with OR and reports the result through a callback from a
 * coroutine body. invoke makes a new instance with create, bound to the given continuation, and
 * runs its invokeSuspend once. That body never suspends, so the callback fires before invoke
 * returns Unit.
 */
package app.ui.components2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class AnyTrueSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState stateA;
    public final Function1 onResult;
    public final MutableState stateC;
    public final MutableState stateB;

    public AnyTrueSuspendLambda(Function1 onResult, MutableState stateA, MutableState stateB, MutableState stateC, Continuation continuation) {
        super(2, continuation);
        this.onResult = onResult;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is ignored. The copy gets the same state objects and callback
        // references, and only the continuation differs.
        MutableState mutableState = this.stateB;
        return new AnyTrueSuspendLambda(this.onResult, this.stateA, mutableState, this.stateC, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AnyTrueSuspendLambda anyTrueSuspendLambda = (AnyTrueSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        anyTrueSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Evaluation stops at the first true state. For example, with stateA false and stateB true
        // the result is true and stateC is never read. Each state read must hold a non-null
        // Boolean, since unboxing a null throws NullPointerException.
        Boolean bool = (Boolean) this.stateA.getValue() || (Boolean) this.stateB.getValue() || (Boolean) this.stateC.getValue();
        // The callback gets the boxed Boolean, and its return value is dropped.
        this.onResult.invoke(bool);
        return Unit.INSTANCE;
    }
}

/*
 * Suspend callback that moves one entry of a list held in a MutableState from one MoveItem's index
 * to another's. invoke goes through c, which makes a fresh instance carrying the same state and
 * the two positions, then runs its body at once. The body moves the entry in the ArrayList from
 * wg.m_2.n0 and writes that list back to the state.
 */
package app.home.menu;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.mutate.MoveItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MoveMenuItemCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    /**
     * Set by c on the fresh instance before invokeSuspend runs. They stay null on the instance
     * whose invoke was called.
     */
    public MoveItem from;
    public MoveItem to;
    public final androidx.compose.runtime.MutableState state;

    public MoveMenuItemCoroutine(androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object fromArg, Object toArg, Object continuationArg) {
        return c(scopeArg, fromArg, toArg, continuationArg);
    }

    public final Object c(Object scopeArg, Object fromArg, Object toArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        MoveItem from = (MoveItem) fromArg;
        MoveItem to = (MoveItem) toArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        // A new instance per call keeps from and to separate from those of any other call.
        MoveMenuItemCoroutine coroutine = new MoveMenuItemCoroutine(state, continuation);
        coroutine.from = from;
        coroutine.to = to;
        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MoveItem from = this.from;
        MoveItem to = this.to;
        androidx.compose.runtime.MutableState state = this.state;
        List items = (List) state.getValue();
        ArrayList mutable = wg.m_2.n0((Collection) items);
        // remove runs first, so to.index counts positions after the removal. Moving from 1 to 3 in
        // [a,b,c,d] removes b to give [a,c,d], then inserts at 3 to give [a,c,d,b]. An index out
        // of range throws IndexOutOfBoundsException.
        mutable.add(to.index, mutable.remove(from.index));
        // The state receives the list that was moved, not the one it held before.
        state.setValue(mutable);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Coroutine body that writes a captured list into a MutableState and skips the write when the list
 * is empty. create makes a fresh instance holding the same list and state for each continuation,
 * and invoke runs it at once with Unit.
 */
package app.home.menu;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetFavoritesCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final List items;
    public final androidx.compose.runtime.MutableState state;

    public SetFavoritesCoroutine(List items, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SetFavoritesCoroutine(items, state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetFavoritesCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List menus = this.items;
        // An empty list leaves the state's earlier value in place, so it cannot clear what is
        // shown. A null list throws NullPointerException here.
        if (!menus.isEmpty()) {
            this.state.setValue(menus);
        }
        return kotlin.Unit.INSTANCE;
    }
}

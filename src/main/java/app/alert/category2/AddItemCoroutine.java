/*
 * A coroutine body that appends one string to the view model's itemsFlow list and then resets the
 * view model's state. create binds a fresh instance to the same view model and item, and invoke
 * builds one and runs invokeSuspend once with Unit. The body never suspends, so invoke always
 * returns Unit.
 */
package app.alert.category2;

import kotlin.ResultKt;

import app.ui.util3.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AddItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryViewModel this$0;
    public final String $localItem;

    public AddItemCoroutine(CategoryViewModel functions, String str, Continuation searchListHelpers) {
        super(2, searchListHelpers);
        this.this$0 = functions;
        this.$localItem = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddItemCoroutine(this.this$0, this.$localItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddItemCoroutine coroutine = (AddItemCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the list is touched.
        ResultKt.throwOnFailure(obj);
        CategoryViewModel functions2 = this.this$0;
        // Retry until the item is appended atomically.
        do {
            // Each pass reads the current list, builds a new one with the item at the end, and
            // installs it only if itemsFlow still holds the value just read; if another writer got
            // in first, the loop reads again, so no concurrent add is lost. Example: [a] with item
            // b becomes [a, b].
            value = functions2.itemsFlow.getValue();
        } while (!functions2.itemsFlow.compareAndSet(value, CollectionsKt.plus((Collection) ((List) value), this.$localItem)));
        // resetState runs only after the append has succeeded.
        functions2.resetState();
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that makes one NotificationItem the only item flagged as dragged among the view
 * model's pendingItems, then resets the view model's state. Like the other coroutines here, invoke
 * builds a fresh instance through create and runs invokeSuspend once, which finishes without
 * suspending.
 */
package app.alert.category2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import notification.NotificationItem;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ClearSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryViewModel this$0;
    public final NotificationItem $item;

    public ClearSelectionCoroutine(CategoryViewModel functions, NotificationItem notificationItem, Continuation searchListHelpers) {
        super(2, searchListHelpers);
        this.this$0 = functions;
        this.$item = notificationItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSelectionCoroutine(this.this$0, this.$item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearSelectionCoroutine coroutine = (ClearSelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CategoryViewModel functions = this.this$0;
        // Every pending item is cleared first, so after $item is flagged at most one pending item
        // carries isDragged; $item is flagged even if it is not in pendingItems.
        Iterator it = ((Iterable) functions.pendingItems).iterator();
        while (it.hasNext()) {
            ((NotificationItem) it.next()).isDragged = false;
        }
        this.$item.isDragged = true;
        // The static resetState call runs only after both flag updates are done.
        CategoryViewModel.resetState(functions);
        return Unit.INSTANCE;
    }
}

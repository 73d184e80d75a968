/*
 * A no-argument click handler that passes one stored NotificationItem to a stored one-argument
 * callback. All three kind branches behave the same: a non-null callback is called with the item,
 * a null callback makes the click do nothing, and Unit is returned either way.
 */
package app.alert.category2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import notification.NotificationItem;

import kotlin.Unit;

public final class CallbackInvoker implements Function0 {
    // Selects which callback variant this instance stands for.
    public final int kind;
    public final Function1 $onCategoryClick;
    public final NotificationItem $categoryState;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Function1 category2Click = this.$onCategoryClick;
                if (category2Click != null) {
                    category2Click.invoke(this.$categoryState);
                }
                return Unit.INSTANCE;
            case 1:
                Function1 category2AddToCart = this.$onCategoryClick;
                if (category2AddToCart != null) {
                    category2AddToCart.invoke(this.$categoryState);
                }
                return Unit.INSTANCE;
            default:
                Function1 category2Detail = this.$onCategoryClick;
                if (category2Detail != null) {
                    category2Detail.invoke(this.$categoryState);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The arguments come in as callback, item, kind, which differs from the field order, so
     * callers must keep kind last.
     */
    public CallbackInvoker(Function1 function1, NotificationItem notificationItem, int kind) {
        this.kind = kind;
        this.$onCategoryClick = function1;
        this.$categoryState = notificationItem;
    }
}

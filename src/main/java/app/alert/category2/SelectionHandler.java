/*
 * A Compose content lambda that draws one NotificationItem as an item card: kind 0 calls
 * AppHelpers.renderItemCard and any other kind calls AppHelpers.renderItemCardEntry, both with
 * flags from updateChangedFlags(1).
 */
package app.alert.category2;

import app.support.AppHelpers;

import kotlin.jvm.functions.Function2;

import notification.NotificationItem;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SelectionHandler implements Function2 {
    // Selects which item card is rendered.
    public final int kind;
    public final NotificationItem $itemState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                AppHelpers.renderItemCard(this.$itemState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                AppHelpers.renderItemCardEntry(this.$itemState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The item comes first and kind last; only those two values are stored.
     */
    public SelectionHandler(NotificationItem notificationItem, int flags, int kind) {
        this.kind = kind;
        this.$itemState = notificationItem;
    }
}

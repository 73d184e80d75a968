/*
 * No-argument callback that reads one list element by index when run and hands that element, or
 * its id, to a single action. The lookup happens at call time, so whatever the list holds at that
 * moment decides what is sent.
 */
package app.compose.screens;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import news.model.NewsBannerEntity;
import promotion.model.PromotionBannerEntity;
import kotlin.Unit;

public final class ListItemInvoker implements Function0 {
    public final Function1 action;
    public final List items;
    public final int mode;
    public final int index;

    public ListItemInvoker(int index, int mode, Function1 action, List items) {
        this.mode = mode;
        this.action = action;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 2 cast the element to a news or promotion banner and pass its id. Mode 1 and
        // any other mode pass the element itself. A wrong element type throws ClassCastException,
        // and an out-of-range index throws from List.get.
        switch (mode) {
            case 0:
                action.invoke(((NewsBannerEntity) items.get(index)).getId());
                break;
            case 1:
                action.invoke(items.get(index));
                break;
            case 2:
                action.invoke(((PromotionBannerEntity) items.get(index)).getId());
                break;
            default:
                action.invoke(items.get(index));
                break;
        }
        return Unit.INSTANCE;
    }
}

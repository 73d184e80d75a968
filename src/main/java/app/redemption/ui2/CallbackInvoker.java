/*
 * Adapts a one-argument callback into a no-argument action. The kind number fixed at construction
 * picks which value is handed to the callback each time invoke runs. Most kinds pass a singleton
 * event or action object, kind 6 passes a route string, and kinds 12 and 15 pass two objects in a
 * fixed order. Nothing is kept between calls, so one instance can be invoked any number of times,
 * and every call returns Unit.INSTANCE whatever the callback returns.
 */
package app.redemption.ui2;

import app.bottomsheet.SetNoInternetState;
import app.bottomsheet.SheetCloseAction;
import app.bottomsheet.SheetDismissAction;
import app.bottomsheet.SheetExpandAction;
import app.bottomsheet.SheetHideAction;
import app.bottomsheet.SheetLoadAction;
import app.bottomsheet.SheetOpenAction;
import app.bottomsheet.SheetRefreshAction;
import app.bottomsheet.SheetRetryAction;
import app.bottomsheet.SheetSelectAction;
import app.bottomsheet.SheetToggleAction;
import app.bottomsheet.ClickStartLocationCard;
import app.navigation2.NotificationDestination;
import app.point2.PointAction1;
import app.point2.PointAction2;
import app.point2.PointAction3;
import app.search.StationSearchBackAction;
import app.search.StationSearchClearAction;
import app.search.StationSearchLocationAction;
import app.search.StationSearchRetryAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One class serves many call sites by switching on kind instead of defining a class per action, so
 * the pair of callback and kind fully decides what a call sends.
 */
public final class CallbackInvoker implements Function0 {
    /**
     * Selector for the switch in invoke. Values 0 to 28 have their own case. Any other value,
     * negatives included, falls to the default branch, which sends PointAction3 just as 28 does.
     */
    public final int kind;
    /**
     * Receives each value, and its return value is discarded. As a raw Function1 it must accept
     * every type the chosen kind sends, including a String for kind 6.
     */
    public final Function1 callback;

    public CallbackInvoker(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Several kinds map to the same value: 0 and 1 both send RedemptionBackEvent, 7 and 10
        // both send StationSearchRetryAction, 13 and 17 both send SheetOpenAction, and 28 shares
        // PointAction3 with the default. When renumbering a case, make sure every caller's number
        // still selects the value that caller expects.
        switch (kind) {
            case 0: {
                RedemptionBackEvent event = RedemptionBackEvent.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 1: {
                RedemptionBackEvent event = RedemptionBackEvent.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 2: {
                RedemptionClearEvent event = RedemptionClearEvent.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 3: {
                RecentSearchClearEvent event = RecentSearchClearEvent.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 4: {
                SearchNoopEvent event = SearchNoopEvent.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 5: {
                RedemptionRecentClearEvent event = RedemptionRecentClearEvent.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 6: {
                // Unlike the other kinds, this hands over the route string read from
                // NotificationDestination at call time, not an event object, so the receiving
                // callback must handle a String here.
                String route = NotificationDestination.INSTANCE.getRoute();
                callback.invoke(route);
                return Unit.INSTANCE;
            }
            case 7: {
                StationSearchRetryAction event = StationSearchRetryAction.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 8: {
                StationSearchBackAction event = StationSearchBackAction.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 9: {
                StationSearchClearAction event = StationSearchClearAction.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 10: {
                StationSearchRetryAction event = StationSearchRetryAction.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 11: {
                StationSearchLocationAction event = StationSearchLocationAction.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 12: {
                // The callback sees two calls in this order: first the no-internet state set to
                // false, then the sheet hide action. If the first call throws, the hide action is
                // never sent.
                SetNoInternetState state = new SetNoInternetState(false);
                callback.invoke(state);
                SheetHideAction hideAction = SheetHideAction.INSTANCE;
                callback.invoke(hideAction);
                return Unit.INSTANCE;
            }
            case 13: {
                SheetOpenAction event = SheetOpenAction.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 14: {
                SheetCloseAction event = SheetCloseAction.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 15: {
                // Close is sent before hide. As with kind 12, an exception from the first call
                // stops the second.
                SheetCloseAction closeAction = SheetCloseAction.INSTANCE;
                callback.invoke(closeAction);
                SheetHideAction hideAction = SheetHideAction.INSTANCE;
                callback.invoke(hideAction);
                return Unit.INSTANCE;
            }
            case 16: {
                SheetToggleAction event = SheetToggleAction.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 17: {
                SheetOpenAction event = SheetOpenAction.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 18: {
                ClickStartLocationCard event = ClickStartLocationCard.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 19: {
                SheetDismissAction event = SheetDismissAction.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 20: {
                SheetExpandAction event = SheetExpandAction.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 21: {
                SheetSelectAction event = SheetSelectAction.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 22: {
                SheetRetryAction event = SheetRetryAction.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 23: {
                SheetLoadAction event = SheetLoadAction.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 24: {
                SheetRefreshAction event = SheetRefreshAction.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 25: {
                SheetHideAction event = SheetHideAction.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 26: {
                PointAction1 event = PointAction1.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 27: {
                PointAction2 event = PointAction2.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 28: {
                PointAction3 event = PointAction3.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            default: {
                PointAction3 event = PointAction3.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Turns a fixed integer into one or two predefined action objects sent to a Function1 callback, so
 * a fixed action can be delivered through a no-argument Function0. The constructor stores the
 * callback and the integer, and invoke switches on the integer, calls the callback and returns
 * kotlin.Unit.INSTANCE. Nothing changes between calls, so each invocation with the same type sends
 * the same actions. HideDialogState is rebuilt on every call, but the copies are equal by value.
 */
package app.redemption.ui;

import app.account.register.PrivacyOpenEvent;
import app.account.register.RegisterDismissEvent;
import app.account.register.RegisterOpenEvent;
import app.account.register.RegisterSubmitEvent;
import app.account.register.TermsOpenEvent;
import app.compose.flow.FlowStartAction;
import app.compose.flow.FlowStopAction;
import app.stationmap.favorite.FavoriteClickAction;
import app.stationmap.favorite.FavoriteLoadAction;
import app.stationmap.favorite.FavoriteRemoveAction;
import app.stationmap.filter.ApplyFilterAction;
import app.stationmap.filter.ClearAllAction;
import app.stationmap.filter.DismissFilterAction;
import app.stationmap.filter.ResetFilterAction;
import app.stationmap.filter.SearchAreaAction;
import app.stationmap.filter.SearchStoreAction;
import app.stationmap.filter.SubmitFilterAction;

public final class ConstantActionSupplier implements kotlin.jvm.functions.Function0 {

    // Selects which action object is dispatched.
    public final int type;

    /**
     * Receives every dispatched action: once per call, or twice for types 3 to 5. A null callback
     * is not caught at construction and fails with NullPointerException only when invoke runs.
     */
    public final kotlin.jvm.functions.Function1 onAction;

    /**
     * The callback comes first and the type second, and nothing validates the type; any value
     * outside 0 to 28 lands in the default branch.
     */
    public ConstantActionSupplier(kotlin.jvm.functions.Function1 function1, int i) {
        this.type = i;
        this.onAction = function1;
    }

    @Override
    public final Object invoke() {
        // Every branch returns kotlin.Unit.INSTANCE after dispatching; if the callback throws, the
        // exception propagates, and in the two-action cases the second action is then never sent.
        switch (this.type) {
            case 0:
                // Types 0 and 8 send the same StationFetcher action.
                this.onAction.invoke(StationFetcher.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.onAction.invoke(VideoPlayerScreen.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                // Mask 3 sets both low bits, so this HideDialogState has isFromRedeemDialog false
                // and isFromUseCouponDialog false.
                this.onAction.invoke(new HideDialogState(3));
                return kotlin.Unit.INSTANCE;
            case 3:
                kotlin.jvm.functions.Function1 function1 = this.onAction;
                // The hide action is sent before StationFetcher, so the callback sees the
                // dialog-closing action first; type 4 repeats this exact pair.
                function1.invoke(new HideDialogState(3));
                function1.invoke(StationFetcher.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 4:
                kotlin.jvm.functions.Function1 function12 = this.onAction;
                function12.invoke(new HideDialogState(3));
                function12.invoke(StationFetcher.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 5:
                kotlin.jvm.functions.Function1 function13 = this.onAction;
                function13.invoke(new HideDialogState(3));
                // Type 5 sends the same hide action first but follows it with DismissAction
                // instead of StationFetcher.
                function13.invoke(DismissAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.onAction.invoke(ReloadAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.onAction.invoke(ResultObserver.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.onAction.invoke(StationFetcher.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 9:
                this.onAction.invoke(ResetAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 10:
                // Types 10 and 11 both send FavoriteClickAction, and types 13 and 14 both send
                // FavoriteRemoveAction.
                this.onAction.invoke(FavoriteClickAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 11:
                this.onAction.invoke(FavoriteClickAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 12:
                this.onAction.invoke(FavoriteLoadAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 13:
                this.onAction.invoke(FavoriteRemoveAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 14:
                this.onAction.invoke(FavoriteRemoveAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 15:
                this.onAction.invoke(FlowStartAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 16:
                this.onAction.invoke(FlowStopAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.onAction.invoke(SubmitFilterAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.onAction.invoke(ClearAllAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 19:
                this.onAction.invoke(ApplyFilterAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 20:
                this.onAction.invoke(SearchAreaAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 21:
                this.onAction.invoke(ResetFilterAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.onAction.invoke(SearchStoreAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 23:
                this.onAction.invoke(DismissFilterAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 24:
                this.onAction.invoke(TermsOpenEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 25:
                this.onAction.invoke(PrivacyOpenEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 26:
                // Types 26 and 28 both send RegisterSubmitEvent.
                this.onAction.invoke(RegisterSubmitEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 27:
                this.onAction.invoke(RegisterOpenEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 28:
                this.onAction.invoke(RegisterSubmitEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                // Covers type 29 and any unlisted value, negatives included, so a mistyped type
                // sends RegisterDismissEvent instead of failing.
                this.onAction.invoke(RegisterDismissEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}

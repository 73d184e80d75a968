/*
 * Turns a fixed integer kind into a zero-argument handler that sends one or more action objects,
 * in a set order, to a single callback. Each instance holds only the kind and the callback, and
 * invoke picks a branch by kind, so one class serves many buttons and dialog choices across
 * promotion settings, account screens and a coupon redemption flow. Many branches first send a
 * HideDialogState and only then the follow-up action, so whatever consumes the callback receives
 * the dismissal before the next step. Every branch runs synchronously and returns Unit.
 */
package app.ui.screen;

import app.redemption.ui.ClickLoginDialog;
import app.redemption.ui.CloseRedemption;
import app.redemption.ui.ConfirmUseCoupon;
import app.redemption.ui.ContinueRedemption;
import app.redemption.ui.FinishRedemption;
import app.redemption.ui.HideDialogState;
import app.redemption.ui.NavigateToLogin;
import app.redemption.ui.RefreshRedemption;
import app.redemption.ui.RequestUseCoupon;
import app.redemption.ui.SetConfirmUseCouponDialogState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Both fields are final, so an instance sends the same action sequence every time it is invoked.
 */
public final class ActionEmitter implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 through 28 have their own branches, and any other
     * value, including a negative one, falls to the default.
     */
    public final int kind;
    /**
     * Receives every emitted action. Depending on kind, it is called once, twice or three times
     * per invoke, always in the order written below.
     */
    public final Function1 callback;

    /**
     * The callback comes first and the kind second, which is the reverse of the field order.
     */
    public ActionEmitter(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 sends the API variant with true. Kinds 1 to 3 send the local variant
                // instead: kinds 1 and 2 both send false, and kind 3 sends true.
                this.callback.invoke(new UpdateReceivedPromotionApi(true));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.callback.invoke(new UpdateReceivedPromotionLocal(false));
                return kotlin.Unit.INSTANCE;
            case 2:
                this.callback.invoke(new UpdateReceivedPromotionLocal(false));
                return kotlin.Unit.INSTANCE;
            case 3:
                this.callback.invoke(new UpdateReceivedPromotionLocal(true));
                return kotlin.Unit.INSTANCE;
            case 4:
                // Kinds 4 to 7 each forward a single singleton action and touch no dialog state.
                this.callback.invoke(FetchUserAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.callback.invoke(ShowErrorAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.callback.invoke(BackAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.callback.invoke(FetchProfileAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 8:
                // This is the hide-then-act pattern used by most redemption kinds. The hide always
                // goes first with 3, then ContinueRedemption here, RefreshRedemption for kinds 9,
                // 13 and 17 to 20, and CloseRedemption for kinds 11, 15 and 16.
                HideDialogState hideDialogState = new HideDialogState(3);
                Function1 function1 = this.callback;
                function1.invoke(hideDialogState);
                function1.invoke(ContinueRedemption.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 9:
                HideDialogState hideDialogState2 = new HideDialogState(3);
                Function1 function12 = this.callback;
                function12.invoke(hideDialogState2);
                function12.invoke(RefreshRedemption.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 10:
                // Kind 10 only sets the confirm-coupon dialog flag to true. Kind 14 sends
                // RequestUseCoupon without touching that flag, and kinds 22 to 24 set it back to
                // false.
                this.callback.invoke(new SetConfirmUseCouponDialogState(true));
                return kotlin.Unit.INSTANCE;
            case 11:
                HideDialogState hideDialogState3 = new HideDialogState(3);
                Function1 function13 = this.callback;
                function13.invoke(hideDialogState3);
                function13.invoke(CloseRedemption.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 12:
                // Kind 12 differs from kinds 11, 15 and 16 only in passing 1 instead of 3 to
                // HideDialogState before closing.
                HideDialogState hideDialogState4 = new HideDialogState(1);
                Function1 function14 = this.callback;
                function14.invoke(hideDialogState4);
                function14.invoke(CloseRedemption.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 13:
                HideDialogState hideDialogState5 = new HideDialogState(3);
                Function1 function15 = this.callback;
                function15.invoke(hideDialogState5);
                function15.invoke(RefreshRedemption.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 14:
                this.callback.invoke(RequestUseCoupon.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 15:
                HideDialogState hideDialogState6 = new HideDialogState(3);
                Function1 function16 = this.callback;
                function16.invoke(hideDialogState6);
                function16.invoke(CloseRedemption.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 16:
                HideDialogState hideDialogState7 = new HideDialogState(3);
                Function1 function17 = this.callback;
                function17.invoke(hideDialogState7);
                function17.invoke(CloseRedemption.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 17:
                HideDialogState hideDialogState8 = new HideDialogState(3);
                Function1 function18 = this.callback;
                function18.invoke(hideDialogState8);
                function18.invoke(RefreshRedemption.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 18:
                HideDialogState hideDialogState9 = new HideDialogState(3);
                Function1 function19 = this.callback;
                function19.invoke(hideDialogState9);
                function19.invoke(RefreshRedemption.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 19:
                HideDialogState hideDialogState10 = new HideDialogState(3);
                Function1 function110 = this.callback;
                function110.invoke(hideDialogState10);
                function110.invoke(RefreshRedemption.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 20:
                HideDialogState hideDialogState11 = new HideDialogState(3);
                Function1 function111 = this.callback;
                function111.invoke(hideDialogState11);
                function111.invoke(RefreshRedemption.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 21:
                this.callback.invoke(CloseRedemption.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 22:
                // The confirmation is sent before the dialog flag is set to false, so the consumer
                // receives ConfirmUseCoupon while that flag is still true.
                ConfirmUseCoupon confirmUseCoupon = ConfirmUseCoupon.INSTANCE;
                Function1 function112 = this.callback;
                function112.invoke(confirmUseCoupon);
                function112.invoke(new SetConfirmUseCouponDialogState(false));
                return kotlin.Unit.INSTANCE;
            case 23:
                this.callback.invoke(new SetConfirmUseCouponDialogState(false));
                return kotlin.Unit.INSTANCE;
            case 24:
                this.callback.invoke(new SetConfirmUseCouponDialogState(false));
                return kotlin.Unit.INSTANCE;
            case 25:
                // Kinds 25 and 26 first record the login-dialog choice (true or false), then hide
                // with 3. Only kind 25 goes on to send NavigateToLogin, as a third call.
                ClickLoginDialog clickLoginDialog = new ClickLoginDialog(true);
                Function1 function113 = this.callback;
                function113.invoke(clickLoginDialog);
                function113.invoke(new HideDialogState(3));
                function113.invoke(NavigateToLogin.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 26:
                ClickLoginDialog clickLoginDialog2 = new ClickLoginDialog(false);
                Function1 function114 = this.callback;
                function114.invoke(clickLoginDialog2);
                function114.invoke(new HideDialogState(3));
                return kotlin.Unit.INSTANCE;
            case 27:
                // Kind 27 only hides the dialog, with no follow-up action.
                this.callback.invoke(new HideDialogState(3));
                return kotlin.Unit.INSTANCE;
            case 28:
                HideDialogState hideDialogState12 = new HideDialogState(3);
                Function1 function115 = this.callback;
                function115.invoke(hideDialogState12);
                // Kind 28 is the only branch that ends the flow with FinishRedemption, after the
                // usual hide with 3.
                function115.invoke(FinishRedemption.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                // Every kind outside 0 to 28 sends just this hide, with 2, the only branch that
                // passes that value.
                this.callback.invoke(new HideDialogState(2));
                return kotlin.Unit.INSTANCE;
        }
    }
}

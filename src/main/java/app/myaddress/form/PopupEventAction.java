/*
 * Turns a no-argument invoke into one or two event objects sent to a single callback, with kind
 * choosing the events. Kinds 0 to 4 use event types from this package, 5 to 12 use notification
 * settings actions, 13 to 17 use challenge actions, and 18 to 28 plus the default use
 * reward-detail actions. Most kinds send one singleton. Kinds 2, 18, 19 and 26 send two events in
 * a fixed order. Kinds 0, 3, 28 and the default build a new object carrying a boolean.
 */
package app.myaddress.form;

import app.challenge.rewarddetail.BackAction;
import app.challenge.rewarddetail.CloseAction;
import app.challenge.rewarddetail.DialogAction;
import app.challenge.rewarddetail.LoadAction;
import app.challenge.rewarddetail.NavigateAction;
import app.challenge.rewarddetail.OpenHistoryAction;
import app.challenge.rewarddetail.RefreshAction;
import app.challenge.ui.ChallengeBackAction;
import app.challenge.ui.ChallengeDismissAction;
import app.challenge.ui.ChallengeOpenDetailAction;
import app.challenge.ui.ChallengeShareAction;
import app.notification.settings.NotificationDenyAction;
import app.notification.settings.NotificationDismissAction;
import app.notification.settings.NotificationGrantAction;
import app.notification.settings.NotificationPermissionAction;
import app.notification.settings.NotificationSettingToggle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopupEventAction
        implements Function0 {
    /**
     * Selects the event sequence. Any value outside 0 to 28, negatives included, falls through to
     * the DialogAction(true) default.
     */
    public final int kind;
    /**
     * Receives every event and may be called twice within one invoke.
     */
    public final Function1 callback;

    public PopupEventAction(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Function1 cb;
        DialogAction shownDialog;
        switch (this.kind) {
            case 0: {
                // Sends a new SetConfirmDeletePopupState(true). Because that class compares by
                // isShowing, separate sends compare equal.
                SetConfirmDeletePopupState state = new SetConfirmDeletePopupState(true);
                this.callback.invoke(state);
                return Unit.INSTANCE;
            }
            case 1: {
                HomeDataContinuation event = HomeDataContinuation.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            // Sends the delete request first and the hide state second, so the callback sees
            // ConfirmDeleteAddress before SetConfirmDeletePopupState(false). If the first call
            // throws, the second is never sent.
            case 2: {
                ConfirmDeleteAddress event = ConfirmDeleteAddress.INSTANCE;
                cb = this.callback;
                cb.invoke(event);
                SetConfirmDeletePopupState state = new SetConfirmDeletePopupState(false);
                cb.invoke(state);
                return Unit.INSTANCE;
            }
            case 3: {
                // Sends only the hide state, without the ConfirmDeleteAddress that kind 2 sends
                // first.
                SetConfirmDeletePopupState state = new SetConfirmDeletePopupState(false);
                this.callback.invoke(state);
                return Unit.INSTANCE;
            }
            case 4: {
                PopupDismissed event = PopupDismissed.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            // Kinds 5 and 6 send the same NotificationSettingToggle, so either kind gives the
            // callback the same event.
            case 5: {
                NotificationSettingToggle event = NotificationSettingToggle.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 6: {
                NotificationSettingToggle event = NotificationSettingToggle.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            // Kinds 7 and 12 both send NotificationPermissionAction, and kinds 10 and 11 both send
            // NotificationDismissAction.
            case 7: {
                NotificationPermissionAction event = NotificationPermissionAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 8: {
                NotificationGrantAction event = NotificationGrantAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 9: {
                NotificationDenyAction event = NotificationDenyAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 10: {
                NotificationDismissAction event = NotificationDismissAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 11: {
                NotificationDismissAction event = NotificationDismissAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 12: {
                NotificationPermissionAction event = NotificationPermissionAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 13: {
                ChallengeBackAction event = ChallengeBackAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 14: {
                ChallengeShareAction event = ChallengeShareAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            // Kinds 15 and 17 both send ChallengeDismissAction.
            case 15: {
                ChallengeDismissAction event = ChallengeDismissAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 16: {
                ChallengeOpenDetailAction event = ChallengeOpenDetailAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 17: {
                ChallengeDismissAction event = ChallengeDismissAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            // Kinds 18, 19 and 26 each send BackAction first and then a second action:
            // OpenHistoryAction, RefreshAction or NavigateAction. Both go through the same
            // callback reference, held in cb.
            case 18: {
                BackAction event = BackAction.INSTANCE;
                cb = this.callback;
                cb.invoke(event);
                OpenHistoryAction nextEvent = OpenHistoryAction.INSTANCE;
                cb.invoke(nextEvent);
                return Unit.INSTANCE;
            }
            case 19: {
                BackAction event = BackAction.INSTANCE;
                cb = this.callback;
                cb.invoke(event);
                RefreshAction nextEvent = RefreshAction.INSTANCE;
                cb.invoke(nextEvent);
                return Unit.INSTANCE;
            }
            // Kinds 20 to 23 all send only BackAction.
            case 20: {
                BackAction event = BackAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 21: {
                BackAction event = BackAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 22: {
                BackAction event = BackAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 23: {
                BackAction event = BackAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            // Kinds 24 and 27 both send LoadAction.
            case 24: {
                LoadAction event = LoadAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 25: {
                CloseAction event = CloseAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 26: {
                BackAction event = BackAction.INSTANCE;
                cb = this.callback;
                cb.invoke(event);
                NavigateAction nextEvent = NavigateAction.INSTANCE;
                cb.invoke(nextEvent);
                return Unit.INSTANCE;
            }
            case 27: {
                LoadAction event = LoadAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 28: {
                // Kind 28 and the default are the only kinds that send DialogAction: false here,
                // true below.
                DialogAction hiddenDialog = new DialogAction(false);
                this.callback.invoke(hiddenDialog);
                return Unit.INSTANCE;
            }
        }
        // Reached by every kind without its own case, for example 29 or -1, because each listed
        // case returns.
        shownDialog = new DialogAction(true);
        this.callback.invoke(shownDialog);
        return Unit.INSTANCE;
    }
}

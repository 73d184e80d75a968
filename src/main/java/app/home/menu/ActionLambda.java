/*
 * Zero-argument callback that reports a navigation to the promotion route to an
 * ActionDispatchCallback, together with a captured title. The stored variant is switched on, but
 * every case builds the same NavigateAction, so all variants behave alike.
 */
package app.home.menu;

import app.callbacks.ActionDispatchCallback;
import app.callbacks.NavigateAction;

import app.navigation2.NavigationCommand;
import app.navigation2.PromotionDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int switching_field;
    public final ActionDispatchCallback $handler;
    public final String $title;

    public ActionLambda(ActionDispatchCallback actionDispatchCallback, String title, int variant) {
        this.switching_field = variant;
        this.$handler = actionDispatchCallback;
        this.$title = title;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // The route is wrapped in a NavigationCommand and then in a NavigateAction, and
                // the title goes along as the callback's second argument.
                this.$handler.invoke(new NavigateAction(new NavigationCommand(PromotionDestination.INSTANCE.route(), null, false, 6)), this.$title);
                return Unit.INSTANCE;
            default:
                this.$handler.invoke(new NavigateAction(new NavigationCommand(PromotionDestination.INSTANCE.route(), null, false, 6)), this.$title);
                return Unit.INSTANCE;
        }
    }
}

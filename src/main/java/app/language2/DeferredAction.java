/*
 * Kotlin function object that runs one of two navigation actions through the owning view model's
 * repository and returns Unit. The repository is cast to NavigationHandler, so any other type
 * throws ClassCastException when invoked.
 */
package app.language2;

import app.navigation2.DeepLinkNavigate;
import app.navigation2.DialogHost;
import app.navigation2.NavigationHandler;
import app.navigation2.SettingNotificationDestination;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DeferredAction implements Function0 {
    public final int actionId;
    public final SettingsViewModel owner;

    public DeferredAction(SettingsViewModel settingsViewModel, int actionId) {
        this.actionId = actionId;
        this.owner = settingsViewModel;
    }

    @Override
    public final Object invoke() {
        // 0 opens the notification settings, anything else navigates back.
        switch (this.actionId) {
            case 0:
                // Dispatches a DeepLinkNavigate built from the route of
                // SettingNotificationDestination's singleton, with null and false as its other two
                // arguments.
                Object dialogHost = this.owner.getRepository();
                ((NavigationHandler) dialogHost).dispatch(new DeepLinkNavigate(SettingNotificationDestination.INSTANCE.getRoute(), null, false));
                break;
            default:
                ((NavigationHandler) this.owner.getRepository()).navigateUp();
                break;
        }
        return Unit.INSTANCE;
    }
}

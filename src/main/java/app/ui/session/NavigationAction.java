/*
 * Performs one of two navigation sequences when invoked with no arguments. Both start by calling
 * markIdle on the LocaleActivity and then take the DialogHost from the holder's lazy navHostState
 * to dispatch a DeepLinkNavigate to the home route.
 */
package app.ui.session;

import app.navigation2.DeepLinkNavigate;
import app.navigation2.DialogHost;
import app.navigation2.HomeDestination;
import app.navigation2.LoginDestination;
import app.navigation2.NavigateDestination;
import app.session.LocaleActivity;
import com.galrifen.android.core.navigator.NavigateType;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Panel action: kind 0 navigates home and then to login; any other kind navigates home only. */
public final class NavigationAction implements Function0 {
    public final LocaleActivity navigator;
    /**
     * Only navHostState is read, and its Lazy value must be a DialogHost or the cast throws.
     */
    public final HomeDataContinuation holder;
    public final int kind;

    public NavigationAction(LocaleActivity navigator, HomeDataContinuation holder, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                navigator.markIdle();
                HomeDataContinuation h = holder;
                DialogHost host = (DialogHost) ((Lazy) h.navHostState).getValue();
                host.dispatch(new DeepLinkNavigate(HomeDestination.INSTANCE.getRoute(), null, false, 6));
                // The host is read from the Lazy again, and the login NavigateDestination, typed
                // EXTERNAL, is dispatched only after the home deep link.
                host = (DialogHost) ((Lazy) h.navHostState).getValue();
                host.dispatch(new NavigateDestination(LoginDestination.LOGIN.getRoute(), NavigateType.EXTERNAL, false, 12));
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, including the kind 1 that ComposableContent uses
            // for its secondary action.
            default:
                navigator.markIdle();
                h = holder;
                host = (DialogHost) ((Lazy) h.navHostState).getValue();
                host.dispatch(new DeepLinkNavigate(HomeDestination.INSTANCE.getRoute(), null, false, 6));
                return Unit.INSTANCE;
        }
    }
}

package app.privilege.action;

import app.navigation2.DeepLinkNavigate;
import app.navigation2.MainDestination;
import app.navigation2.NavigationHandler;
import app.session.SessionViewModel;

public final class PrivilegePresenter extends SessionViewModel {
    /**
     * The pop to the start destination runs before the main route is dispatched, so the route is
     * pushed after the pop.
     */
    public final void openPrivilege() {
        ((NavigationHandler) getRepository()).popToStartDestination(true);
        ((NavigationHandler) getRepository()).dispatch(new DeepLinkNavigate(MainDestination.INSTANCE.getRoute(), null, false, 6));
    }
}

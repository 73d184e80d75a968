/*
 * Presenter whose openPrivilege first calls popToStartDestination(true) and then dispatches a
 * DeepLinkNavigate to the main route, with both calls going through the repository cast to
 * DialogHost.
 */
package app.privilege.action;

import app.navigation2.DeepLinkNavigate;
import app.navigation2.MainDestination;
import app.navigation2.DialogHost;
import app.session.SessionViewModel;

public final class PrivilegePresenter extends SessionViewModel {
    public final void openPrivilege() {
        ((DialogHost) getRepository()).popToStartDestination(true);
        ((DialogHost) getRepository()).dispatch(new DeepLinkNavigate(MainDestination.INSTANCE.getRoute(), null, false));
    }
}

/*
 * No-argument callback bound to a PrivilegePresenter. Variant 0 calls openPrivilege; every other
 * variant dispatches a DeepLinkNavigate to a web view URL through the presenter's repository.
 */
package app.privilege.action;

import app.navigation2.DeepLinkNavigate;
import app.navigation2.NavigationHandler;
import app.navigation2.WebViewDestination;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PrivilegeAction implements Function0 {
    public final int variant;
    public final PrivilegePresenter presenter;

    public PrivilegeAction(PrivilegePresenter privilegePresenter, int i) {
        this.variant = i;
        this.presenter = privilegePresenter;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.presenter.openPrivilege();
                return unit;
            default:
                // The repository must be a NavigationHandler at run time, or the cast below throws
                // ClassCastException.
                PrivilegePresenter privilegePresenter = this.presenter;
                // Opens the privilege page in the in-app web view
                ((NavigationHandler) privilegePresenter.getRepository()).dispatch(new DeepLinkNavigate(WebViewDestination.ROUTE.buildUrl("https://www.loyalty.example/th/mainprivilege", false), null, false, 6));
                return unit;
        }
    }
}

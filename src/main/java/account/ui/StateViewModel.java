/*
 * Holds the account screen's UI state, a loading flag and the login status, and decides whether a
 * refresh may start. The state flow starts as IdleState and the loading flag as false. The
 * logged-in flow is reused from the session store, which must be a SessionCache or the
 * constructor's cast throws.
 */
package account.ui;

import app.analytics.AnalyticsLogger;
import app.flow.internal.CameraOwner;
import app.flow.internal.Flows;
import app.session.SessionViewModel;

import login.LoginGate;
import login.SessionStore;

import api.ApiClient;

import promotion.model.PrivilegeContinuation;

import session.cache.SessionCache;

import uistate.AddressSource;
import uistate.CategoryUiState;
import uistate.IdleState;

public final class StateViewModel extends SessionViewModel {
    public final AnalyticsLogger analyticsLogger;
    public final ApiClient apiClient;
    public final CameraOwner loadingFlow;
    public final LoginGate loginGate;
    public final CameraOwner loggedInFlow;
    public final String name;
    public final CameraOwner stateFlow;

    public StateViewModel(String str, AnalyticsLogger analyticsLogger, ApiClient apiClient, SessionStore sessionStore, LoginGate loginGate) {
        this.name = str;
        this.analyticsLogger = analyticsLogger;
        this.apiClient = apiClient;
        this.loginGate = loginGate;
        this.stateFlow = Flows.mutableStateFlow(IdleState.INSTANCE);
        this.loadingFlow = Flows.mutableStateFlow(Boolean.FALSE);
        this.loggedInFlow = ((SessionCache) sessionStore).loggedInFlow;
    }

    public final void refresh() {
        AddressSource addressSource = (AddressSource) this.stateFlow.getValue();
        // A refresh is blocked only when the state is a CategoryUiState holding a
        // PrivilegeContinuation while the user is logged out. For example, privilege content with
        // loggedIn false returns without launching, but any other state starts LoginResultHandler.
        if ((addressSource instanceof CategoryUiState) && (((CategoryUiState) addressSource).content instanceof PrivilegeContinuation) && !((Boolean) this.loggedInFlow.getValue()).booleanValue()) {
            return;
        }
        SessionViewModel.launchDefault(this, new LoginResultHandler(this, null));
    }
}

package app.coupon;

import app.account.howto.HowToSource;
import app.analytics.AnalyticsLogger;
import app.flow.internal.CameraOwner;
import app.flow.internal.Flows;
import app.session.SessionViewModel;

import uistate.IdleState;

public final class ContentViewModel extends SessionViewModel {
    public final HowToSource repository;
    public final AnalyticsLogger sessionManager;
    public final CameraOwner uiState;

    /**
     * repository and sessionManager are stored as given. uiState always starts at IdleState for
     * each new instance.
     */
    public ContentViewModel(HowToSource howToSource, AnalyticsLogger analyticsLogger) {
        this.repository = howToSource;
        this.sessionManager = analyticsLogger;
        this.uiState = Flows.mutableStateFlow(IdleState.INSTANCE);
    }
}

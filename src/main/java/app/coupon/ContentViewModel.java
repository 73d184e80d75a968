/*
 * View model for the help content screens that turns taps into navigation. Each method builds a
 * destination URL and dispatches it as a DeepLinkNavigate through the handler returned by
 * getRepository. uiState starts in the idle state.
 */
package app.coupon;

import android.net.Uri;
import app.account.howto.HowToSource;
import app.analytics.AnalyticsLogger;
import app.navigation2.DeepLinkNavigate;
import app.navigation2.NavigationHandler;
import app.session.SessionViewModel;

import com.galrifen.android.account.domain.faq.FaqAllEntity;
import com.galrifen.android.account.domain.howto.HowToMenuEntity;
import com.galrifen.android.core.navigator.Destinations;
import com.google.gson.Gson;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uistate.IdleState;

public final class ContentViewModel extends SessionViewModel {
    public final HowToSource repository;
    public final AnalyticsLogger sessionManager;
    public final MutableStateFlow uiState;

    public ContentViewModel(HowToSource howToSource, AnalyticsLogger analyticsLogger) {
        this.repository = howToSource;
        this.sessionManager = analyticsLogger;
        this.uiState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    }

    /** Opens a how-to menu's detail; the menu travels as JSON in HowToDetailRoute's data (as the graph's dispatcher does). */
    public final void navigateToHowToDetail(HowToMenuEntity entity) {
        // Uri.encode keeps the JSON usable as a single query value, since characters such as &, =
        // or # inside it would otherwise split or end the query.
        String url = Destinations.HOW_TO_DETAIL + "?data=" + Uri.encode(new Gson().toJson(entity));
        ((NavigationHandler) getRepository()).dispatch(new DeepLinkNavigate(url, null, false));
    }

    /** Opens the FAQ page with all its questions. */
    public final void navigateToFaq(FaqAllEntity entity) {
        ((NavigationHandler) getRepository()).dispatch(new DeepLinkNavigate(Destinations.FAQ, null, false));
    }
}

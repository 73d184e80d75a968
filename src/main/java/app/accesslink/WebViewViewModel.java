/*
 * Session-scoped view model for the access-link web screen. It keeps the landing URL and the
 * session store, and exposes Compose snapshot state for the loading, error, ready, detail and
 * full-screen flags and for the page URL and title. It starts fetching the access link from its
 * constructor, and sends back navigation through the repository's navigation handler.
 */
package app.accesslink;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import app.session.SessionViewModel;
import app.navigation2.NavigationHandler;
import login.SessionStore;

public final class WebViewViewModel extends SessionViewModel {

    public final String landingUrl;

    public final SessionStore sessionStore;

    public final MutableState loading;

    public final MutableState error;

    public final MutableState ready;

    public final MutableState showDetail;

    public final MutableState fullScreen;

    public final MutableState initialUrl;

    public final MutableState pageTitle;

    public WebViewViewModel(String landingUrl, SessionStore sessionStore) {

        this.landingUrl = landingUrl;
        this.sessionStore = sessionStore;
        // With structural equality, writing a value equal to the current one does not trigger
        // recomposition; loading starts as an empty string, not a boolean.
        this.loading = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.error = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.ready = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.showDetail = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.fullScreen = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.initialUrl = SnapshotStateKt.mutableStateOf("https://portal.example/landing.aspx?locale=th&devicetype=mobile&pagebypass=campaigndetail", SnapshotStateKt.structuralEqualityPolicy());
        this.pageTitle = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // Runs last in the constructor, after every state exists, because the fetcher is handed
        // this instance.
        launchDefault(this, new AccessLinkFetcher(this, null));
    }

    public final void goBack() {
        ((NavigationHandler) getRepository()).navigateUp();
    }
}

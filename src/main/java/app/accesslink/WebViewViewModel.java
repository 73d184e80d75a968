package app.accesslink;

import androidx.compose.runtime.SnapshotStateKt;
import R.MutableState2;
import app.session.SessionViewModel;
import app.navigation2.NavigationHandler;
import login.SessionStore;

/**
 * Holds the UI state of the access link page. Every flag starts false, and loading starts as an
 * empty string.
 */
public final class WebViewViewModel extends SessionViewModel {

    public final String landingUrl;

    public final SessionStore sessionStore;

    public final MutableState2 loading;

    public final MutableState2 error;

    public final MutableState2 ready;

    public final MutableState2 showDetail;

    public final MutableState2 fullScreen;

    public final MutableState2 initialUrl;

    public final MutableState2 pageTitle;

    public WebViewViewModel(String landingUrl, SessionStore sessionStore) {

        this.landingUrl = landingUrl;
        this.sessionStore = sessionStore;
        this.loading = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.error = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.ready = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.showDetail = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.fullScreen = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.initialUrl = SnapshotStateKt.mutableStateOf("https://portal.example/landing.aspx?locale=th&devicetype=mobile&pagebypass=campaigndetail", SnapshotStateKt.structuralEqualityPolicy());
        this.pageTitle = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // The fetch is launched last in the constructor, so every state holder is already assigned
        // if the fetch reads one.
        launchDefault(this, new AccessLinkFetcher(this, null));
    }

    public final void goBack() {
        ((NavigationHandler) getRepository()).navigateUp();
    }
}

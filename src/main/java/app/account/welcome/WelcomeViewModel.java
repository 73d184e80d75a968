/*
 * Holds the welcome screen's state: member information decoded from a JSON string, Compose state
 * for loading, title, subtitle and a colour value, plus a preference store and a session store.
 * Construction decodes the JSON, seeds each state and then starts a background loader on this view
 * model.
 */
package app.account.welcome;

import androidx.compose.runtime.SnapshotStateKt;

import app.cache.CacheStore;
import app.session.SessionViewModel;

import login.SessionStore;

import com.galrifen.android.account.domain.login.WelcomeMemberInformation;

public final class WelcomeViewModel extends SessionViewModel {
    public final CacheStore preferenceStore;
    public final SessionStore tracker;
    public final androidx.compose.runtime.MutableState isLoading;
    public final kotlinx.coroutines.flow.MutableStateFlow welcomeInfoState;
    public final androidx.compose.runtime.MutableIntState loadingColor;
    public final androidx.compose.runtime.MutableState welcomeTitle;
    public final androidx.compose.runtime.MutableState welcomeSubtitle;

    public WelcomeViewModel(String str, CacheStore cacheStore, SessionStore sessionStore) {
        this.preferenceStore = cacheStore;
        this.tracker = sessionStore;
        // str must be JSON that Gson decodes to a non-null object, because the isLoading seed
        // below dereferences the decoded value.
        this.welcomeInfoState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new com.google.gson.Gson().fromJson(str, new WelcomeMemberInformationType().getType()));
        this.isLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.welcomeTitle = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.welcomeSubtitle = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.loadingColor = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(2131099792);
        // isLoading starts out true when the member has already finished choosing interests.
        this.isLoading.setValue(((WelcomeMemberInformation) this.welcomeInfoState.getValue()).isSelectedInterestComplete());
        // The loader is launched last so that it sees every field already assigned.
        SessionViewModel.launchDefault(this, new MemberWelcomeLoader(this));
    }
}

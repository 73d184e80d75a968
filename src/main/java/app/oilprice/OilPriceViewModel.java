package app.oilprice;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

import app.flow.internal.c0_2;
import app.flow.internal.l0_2;

import app.analytics.AnalyticsLogger;

import app.cache.PreferenceCache;

import app.events.LiveDataStore;

import app.mytree.compose.ActionDispatcher;

import app.notification.UnreadCountSource;
import app.notification.UnreadCountUseCase;

import app.session.SessionViewModel;

import coroutine.OilPriceRepository;

import uistate.IdleState;

import ui.CrashReporter;

import androidx.lifecycle.F_2;

import com.google.android.gms.measurement.internal.C_2;

public final class OilPriceViewModel extends SessionViewModel {

    public final OilPriceRepository repository;

    public final AnalyticsLogger analyticsLogger;

    public final l0_2 mutableUiState;

    public final l0_2 uiState;

    public final MutableState selectedState;

    public OilPriceViewModel(LiveDataStore liveDataStore, OilPriceRepository oilPriceRepository, AnalyticsLogger analyticsLogger, UnreadCountSource unreadCountSource) {
        this.repository = oilPriceRepository;
        this.analyticsLogger = analyticsLogger;
        // One state object serves as both the writable and the exposed UI state. It starts as
        // IdleState.
        l0_2 state = c0_2.b(IdleState.INSTANCE);
        this.mutableUiState = state;
        this.uiState = state;
        // Nothing is selected at first.
        this.selectedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Observation starts in the constructor, so changes under the oil_version key reach this
        // view model through ActionDispatcher from construction on.
        F_2 liveData = liveDataStore.getLiveData("oil_version");
        ObserverAdapter observerAdapter = new ObserverAdapter(new ActionDispatcher(this, 14), 0);
        liveData.e(observerAdapter);
        // The cast sits outside the try, so a source of another type fails construction instead of
        // being reported.
        UnreadCountUseCase unreadCountUseCase = (UnreadCountUseCase) unreadCountSource;
        try {
            ((PreferenceCache) unreadCountUseCase.cache).put("KEY_CACHE_SKIPPING_CHECK_UNREAD_ONE_TIME", "1", true);
        } catch (Throwable th) {
            // Failures to store the flag are only reported, not rethrown.
            CrashReporter.instance.getClass();
            C_2.j();
        }
    }
}

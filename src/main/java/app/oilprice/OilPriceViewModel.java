/*
 * Holds the oil price screen state and reloads it each time the "oil_version" LiveData emits. The
 * UI state flow starts Idle and the selection state starts null. The observer registered in the
 * constructor is removed again in onCleared.
 */
package app.oilprice;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.analytics.AnalyticsLogger;

import app.events.LiveDataStore;

import app.notification.UnreadCountSource;
import app.notification.UnreadCountUseCase;

import app.session.SessionViewModel;

import coroutine.OilPriceRepository;

import uistate.IdleState;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

public final class OilPriceViewModel extends SessionViewModel {

    public final OilPriceRepository repository;

    public final AnalyticsLogger analyticsLogger;

    public final MutableStateFlow<Object> mutableUiState;

    /**
     * Points to the same flow object as mutableUiState, so a value set through either is seen
     * through both.
     */
    public final MutableStateFlow<Object> uiState;

    public final MutableState<String> selectedState;

    private final LiveData<Object> oilVersionLiveData;

    private final ObserverAdapter oilVersionObserver;

    public OilPriceViewModel(LiveDataStore liveDataStore, OilPriceRepository oilPriceRepository, AnalyticsLogger analyticsLogger, UnreadCountSource unreadCountSource) {
        this.repository = oilPriceRepository;
        this.analyticsLogger = analyticsLogger;
        MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        this.mutableUiState = state;
        this.uiState = state;
        // Under structural equality, setting a string equal to the current one is not treated as a
        // change by readers.
        this.selectedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        LiveData<Object> liveData = liveDataStore.getLiveData("oil_version");
        // ActionDispatcher's kind 14: reload the prices.
        ObserverAdapter observerAdapter = new ObserverAdapter(value -> {
            SessionViewModel.launchDefault(this, new LandingViewLoader(this));
            return Unit.INSTANCE;
        }, 0);
        // observeForever is not tied to any lifecycle, so the LiveData and its observer are kept
        // in fields for removal in onCleared. If the LiveData already holds a value, it is
        // delivered on registration, which starts a reload from inside the constructor.
        liveData.observeForever(observerAdapter);
        this.oilVersionLiveData = liveData;
        this.oilVersionObserver = observerAdapter;
        UnreadCountUseCase unreadCountUseCase = (UnreadCountUseCase) unreadCountSource;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Without this removal the LiveData would keep holding the observer, and through its
        // lambda this view model, after clearing.
        oilVersionLiveData.removeObserver(oilVersionObserver);
    }
}

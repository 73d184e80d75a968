/*
 * View model holding the status screen's state: Compose snapshot states for the dialogs, loading,
 * errors, refresh and the selected tree, plus a StateFlow that starts idle. The constructor
 * creates all of these before it launches MarkTreeFeatureSeen, builds the refresh callback and
 * launches CancelPreviousJob. Anything those steps read from the view model therefore already
 * exists. The two setters toggle the dialogs.
 */
package app.status;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.analytics.AnalyticsLogger;
import app.data.StationRepository;
import app.data.SearchRequest;
import app.session.SessionViewModel;

import stats.FuelCache;
import local.FuelLocalSource;

import uistate.IdleState;

import kotlin.jvm.functions.Function0;

public final class StatusViewModel extends SessionViewModel {
    public final AnalyticsLogger dispatcher;
    public final MutableState hasError;
    public final MutableState internetDialogShowing;
    public final MutableState isLoading;
    public final MutableState isRefreshing;
    public final MutableState isRetryable;
    public Job loadJob;
    public final FuelCache dialogController;
    public final FuelLocalSource treeController;
    public final SearchRequest settingsRepository;
    public final StationRepository statusRepository;
    public final MutableState treeStatusDialogShowing;
    public final MutableStateFlow uiState;
    public final MutableStateFlow uiStateFlow;
    public final Function0 refreshCallback;
    public final MutableState selectedTree;

    public StatusViewModel(AnalyticsLogger analyticsLogger, StationRepository stationRepository, SearchRequest searchRequest, FuelCache fuelCache, FuelLocalSource fuelLocalSource) {
        this.dispatcher = analyticsLogger;
        this.statusRepository = stationRepository;
        this.settingsRepository = searchRequest;
        this.dialogController = fuelCache;
        this.treeController = fuelLocalSource;
        Boolean bool = Boolean.FALSE;
        // Every boolean state starts false and uses structural equality, so writing an equal value
        // does not count as a change.
        this.treeStatusDialogShowing = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.isLoading = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.internetDialogShowing = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.hasError = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.isRefreshing = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        // No tree is selected at first; the value is null.
        this.selectedTree = SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());
        this.isRetryable = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.uiState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        // uiState and uiStateFlow refer to the same flow object, so an update made through either
        // one is seen through both.
        this.uiStateFlow = this.uiState;
        SessionViewModel.launchDefault(this, new MarkTreeFeatureSeen(this, (Continuation) null));
        // refreshStats receives the view model with every state already set up, and it runs
        // between the two launches.
        this.refreshCallback = LoadStatsKt.refreshStats(this);
        SessionViewModel.launchDefault(this, new CancelPreviousJob(this, (Continuation) null));
    }

    public final void setInternetDialogShowing(boolean showing) {
        // Writes without checking first; under structural equality an unchanged value still does
        // not count as a change.
        this.internetDialogShowing.setValue(Boolean.valueOf(showing));
    }

    public final void setTreeStatusDialogShowing(boolean showing) {
        MutableState mutableState2 = this.treeStatusDialogShowing;
        // Writes only when the value differs; for example, calling with true while the state is
        // already true leaves it untouched.
        if (((Boolean) mutableState2.getValue()).booleanValue() != showing) {
            mutableState2.setValue(Boolean.valueOf(showing));
        }
    }
}

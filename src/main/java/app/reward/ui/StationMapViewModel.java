/*
 * View model for the station map that holds a station use case, six Compose snapshot states and
 * plain phase and lastLocation fields. It starts loading stations as soon as it is built.
 * RetryAction reads and resets these same fields.
 */
package app.reward.ui;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

import app.session.SessionViewModel;

import com.galrifen.android.stationmap.domain.usecase.StationUseCaseMarkerD;

import uistate.LoadedMarker;

public final class StationMapViewModel extends SessionViewModel {

    public final StationUseCaseMarkerD stationUseCase;

    public final MutableState isLoading;
    public final MutableState hasPermission;
    public final MutableState location;
    public final MutableState errorState;
    public final MutableState mapState;
    public final MutableState selectedStation;

    public Integer phase;
    public java.util.List lastLocation;

    public StationMapViewModel(StationUseCaseMarkerD stationUseCase) {
        this.stationUseCase = stationUseCase;

        Boolean falseValue = Boolean.FALSE;
        // Each state uses structural equality, so setting a value equal to the current one does
        // not notify readers.
        isLoading = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        hasPermission = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        location = SnapshotStateKt.mutableStateOf(kotlin.collections.CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        errorState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        mapState = SnapshotStateKt.mutableStateOf(LoadedMarker.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        selectedStation = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

        // phase and lastLocation are plain fields rather than snapshot state, so writes to them
        // are not observed by Compose.
        this.phase = 1;
        this.lastLocation = kotlin.collections.CollectionsKt.emptyList();

        // The load is launched last, after every field is assigned, because the continuation
        // receives this view model.
        SessionViewModel.launchDefault(this, new LoadStationsContinuation(this, null));
    }
}

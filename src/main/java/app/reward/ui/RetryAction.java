/*
 * Retry and reset callback for the station map, holding its view model and a kind code fixed at
 * construction. Each invoke changes the view model's state. For any kind other than 1 it also
 * launches a fresh LoadStationsContinuation, then returns Unit as Function0 requires.
 */
package app.reward.ui;

import androidx.compose.runtime.MutableState;

import app.session.SessionViewModel;

import uistate.LoadedMarker;

import kotlin.Unit;

public final class RetryAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final StationMapViewModel viewModel;

    public RetryAction(StationMapViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    // 0: reset and reload, 1: reset the map state, otherwise: drop error entries and reload
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                StationMapViewModel viewModel = this.viewModel;
                // Restores the constructor's starting phase and lastLocation values before the new
                // load begins.
                viewModel.phase = 1;
                viewModel.lastLocation = kotlin.collections.CollectionsKt.emptyList();
                // Under structural equality, writing an empty list when location is already empty
                // does not count as a change.
                viewModel.location.setValue(kotlin.collections.CollectionsKt.emptyList());
                SessionViewModel.launchDefault(viewModel, new LoadStationsContinuation(viewModel, null));
                return Unit.INSTANCE;
            }
            case 1: {
                viewModel.mapState.setValue(LoadedMarker.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                StationMapViewModel viewModel = this.viewModel;
                MutableState location = viewModel.location;
                Iterable value = (Iterable) location.getValue();
                java.util.ArrayList list = new java.util.ArrayList();
                for (Object item : value) {
                    // Every entry must be a StationMapUiState, or this cast throws
                    // ClassCastException.
                    if (((StationMapUiState) item) instanceof ErrorState) continue;
                    list.add(item);
                }
                // For example [A, ErrorState, B] becomes [A, B, OilPriceContinuation.INSTANCE]
                // before the reload is launched.
                location.setValue(kotlin.collections.CollectionsKt.plus(list, app.reward.ui.OilPriceContinuation.INSTANCE));
                SessionViewModel.launchDefault(viewModel, new LoadStationsContinuation(viewModel, null));
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Zero-argument action on a StationMapDetailViewModel whose effect depends on variant. With 0 it
 * may launch OpenStationDetailEvent in a coroutine; with any other value it sets the view model's
 * isLoading flag to true.
 */
package app.stationmap.detail;

import kotlin.jvm.functions.Function0;


import androidx.lifecycle.Z_2;

import kotlin.Unit;

public final class ToggleAction implements Function0 {
    public final int variant;
    public final StationMapDetailViewModel viewModel;

    public ToggleAction(StationMapDetailViewModel stationMapDetailViewModel, int i) {
        this.variant = i;
        this.viewModel = stationMapDetailViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                StationMapDetailViewModel stationMapDetailViewModel = this.viewModel;
                // Variant 0 launches the event only when nextPage is set; when it is null, nothing
                // happens.
                if (stationMapDetailViewModel.nextPage != null) {
                    // Z_2.h(viewModel) is the receiver scope and getScope() is the coroutine
                    // context; CoroutineStart.DEFAULT schedules the coroutine at once, and invoke
                    // returns without waiting for it.
                    kotlinx.coroutines.BuildersKt.launch(Z_2.h(stationMapDetailViewModel), stationMapDetailViewModel.getScope(), kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenStationDetailEvent(stationMapDetailViewModel, null));
                }
                return Unit.INSTANCE;
            default:
                // This is a direct field write; nothing in this class sets the flag back to false.
                this.viewModel.isLoading = true;
                return Unit.INSTANCE;
        }
    }
}

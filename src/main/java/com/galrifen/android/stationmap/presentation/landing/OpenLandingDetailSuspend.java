package com.galrifen.android.stationmap.presentation.landing;

import com.galrifen.android.stationmap.presentation.MapDetailSource;

import continuation.ContinuationRef;
import coroutines.SuspendLambdaBase;
import uistate.OneShotEvent;
import functions.Lambda2;
import results.VoidResult;
import scope.CoroutineScopeHolder;

/**
 * Consumes the selected-id event and opens that station's detail, tagged with LANDING as its
 * source.
 */
public final class OpenLandingDetailSuspend extends SuspendLambdaBase implements Lambda2 {
    public final LandingViewModel owner;

    public OpenLandingDetailSuspend(LandingViewModel landingViewModel, ContinuationRef continuation) {
        owner = landingViewModel;
        super(2, continuation);
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new OpenLandingDetailSuspend(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenLandingDetailSuspend) create((CoroutineScopeHolder) obj, (ContinuationRef) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LandingViewModel viewModel = owner;
        OneShotEvent event = viewModel.selectedIdState;
        if (event != null) {
            String s = (String) event.consume();
            if (s != null) {
                // Refreshing is raised only around handleAction. When the event or its id is null,
                // nothing runs.
                viewModel.setRefreshing(true);
                viewModel.handleAction(new OpenDetailAction(s, MapDetailSource.LANDING));
                viewModel.setRefreshing(false);
            }
        }
        return VoidResult.INSTANCE;
    }
}

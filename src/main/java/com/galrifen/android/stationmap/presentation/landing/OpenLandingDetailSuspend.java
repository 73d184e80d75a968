/*
 * Coroutine body that takes a pending station id from the landing view model's selectedIdState
 * event and, when one is present, opens its detail with LANDING as the source. create copies the
 * owner into a fresh instance and invoke runs it once, returning Unit without suspending.
 */
package com.galrifen.android.stationmap.presentation.landing;

import com.galrifen.android.stationmap.presentation.MapDetailSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import uistate.OneShotEvent;
import functions.Lambda2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class OpenLandingDetailSuspend extends SuspendLambda implements Lambda2 {
    public final LandingViewModel owner;

    public OpenLandingDetailSuspend(LandingViewModel landingViewModel, Continuation continuation) {
        super(2, continuation);
        owner = landingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenLandingDetailSuspend(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenLandingDetailSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LandingViewModel viewModel = owner;
        OneShotEvent event = viewModel.selectedIdState;
        if (event != null) {
            String s = (String) event.consume();
            if (s != null) {
                // The refreshing flag is true only while the synchronous handleAction call runs
                // and is set back to false once it returns.
                viewModel.setRefreshing(true);
                viewModel.handleAction(new OpenDetailAction(s, MapDetailSource.LANDING));
                viewModel.setRefreshing(false);
            }
        }
        return Unit.INSTANCE;
    }
}

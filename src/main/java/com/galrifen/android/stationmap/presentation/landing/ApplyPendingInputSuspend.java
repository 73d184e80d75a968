/*
 * Coroutine body that takes a pending string from the detail view model's selectedStation event
 * and asks the navigation holder to open it. create copies both captured references into a fresh
 * instance, and invoke runs that copy's invokeSuspend once, which finishes without suspending and
 * returns Unit.
 */
package com.galrifen.android.stationmap.presentation.landing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import uistate.OneShotEvent;
import functions.Lambda2;
import platform.NavigationHandlerHolder;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.stationmap.detail.StationMapDetailViewModel;

public final class ApplyPendingInputSuspend extends SuspendLambda implements Lambda2 {
    public final StationMapDetailViewModel mapState;
    public final NavigationHandlerHolder navigator;

    public ApplyPendingInputSuspend(StationMapDetailViewModel stationMapDetailViewModel, NavigationHandlerHolder handler, Continuation continuation) {
        super(2, continuation);
        this.mapState = stationMapDetailViewModel;
        this.navigator = handler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyPendingInputSuspend(this.mapState, this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyPendingInputSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A null event, or a null string from consume, leaves the method doing nothing.
        OneShotEvent value = (OneShotEvent) this.mapState.selectedStation.getValue();
        if (value != null) {
            String s = (String) value.consume();
            if (s != null) {
                try {
                    // An IllegalArgumentException from open is caught, so a string that cannot be
                    // opened ends the coroutine normally instead of failing it.
                    this.navigator.open(s);
                } catch (IllegalArgumentException e) {
                    com.google.android.gms.measurement.internal.C_2.j();
                }
            }
        }
        return Unit.INSTANCE;
    }
}

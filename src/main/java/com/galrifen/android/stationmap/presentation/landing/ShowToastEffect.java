/*
 * Coroutine body that consumes a pending route request from the view model and, when the request
 * holds a LatLngEntity, passes it with the stored Context to KekDecryptor.openNavigation.
 */
package com.galrifen.android.stationmap.presentation.landing;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import app.map.LatLngEntity;
import app.ui3.KekDecryptor;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import uistate.OneShotEvent;

public final class ShowToastEffect extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LandingViewModel viewModel;
    public final Context context;

    public ShowToastEffect(LandingViewModel landingViewModel, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = landingViewModel;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a fresh instance bound to the new continuation; the scope argument is not
        // kept.
        return new ShowToastEffect(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs invokeSuspend right away and returns Unit; the body has no suspension point, so it
        // completes within this call.
        ShowToastEffect effect = (ShowToastEffect) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        OneShotEvent oneShotEvent = (OneShotEvent) this.viewModel.routeRequestState.getValue();
        if (oneShotEvent != null) {
            // consume() is the only read of the event's payload; a null result, like a null event,
            // skips navigation.
            LatLngEntity latLngEntity = (LatLngEntity) oneShotEvent.consume();
            if (latLngEntity != null) {
                KekDecryptor.openNavigation(this.context, null, latLngEntity);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

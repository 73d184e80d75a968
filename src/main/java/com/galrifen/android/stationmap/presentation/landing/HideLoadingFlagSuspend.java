/*
 * Coroutine body that switches the landing view model's loading state to false. invoke builds a
 * fresh copy through create with the same owner and runs it at once; there is no suspension point,
 * so each run ends in one step with Unit.
 */
package com.galrifen.android.stationmap.presentation.landing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Lambda2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class HideLoadingFlagSuspend extends SuspendLambda implements Lambda2 {
    public final LandingViewModel owner;

    public HideLoadingFlagSuspend(LandingViewModel landingViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = landingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideLoadingFlagSuspend(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideLoadingFlagSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Writes Boolean.FALSE whatever the state held before.
        this.owner.isLoadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

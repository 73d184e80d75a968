package com.galrifen.android.stationmap.presentation.landing;

import continuation.ContinuationRef;
import coroutines.SuspendLambdaBase;
import functions.Lambda2;
import results.VoidResult;
import scope.CoroutineScopeHolder;

/**
 * Coroutine body whose only effect is clearing the view model's loading flag. invoke builds a
 * fresh instance through create on each run.
 */
public final class HideLoadingFlagSuspend extends SuspendLambdaBase implements Lambda2 {
    public final LandingViewModel owner;

    public HideLoadingFlagSuspend(LandingViewModel landingViewModel, ContinuationRef continuation) {
        this.owner = landingViewModel;
        super(2, continuation);
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new HideLoadingFlagSuspend(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideLoadingFlagSuspend) create((CoroutineScopeHolder) obj, (ContinuationRef) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // FALSE is written unconditionally, so running this when loading is already off changes
        // nothing.
        this.owner.isLoadingState.setValue(Boolean.FALSE);
        return VoidResult.INSTANCE;
    }
}

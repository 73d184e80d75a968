/*
 * Reloads the coupon detail by calling CouponDetailViewModel.load, which launches a new fetch job.
 * This body itself finishes at once and returns Unit.
 */
package app.reward.coupon;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class CouponRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CouponDetailViewModel viewModel;

    public CouponRefreshCoroutine(CouponDetailViewModel couponDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = couponDetailViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new instance bound to the same view model and the given continuation.
        return new CouponRefreshCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((CouponRefreshCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, so no reload starts in that case.
        ResultKt.throwOnFailure(result);
        CouponDetailViewModel.load(this.viewModel);
        return Unit.INSTANCE;
    }
}

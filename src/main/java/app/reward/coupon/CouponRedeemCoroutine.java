/*
 * Decides, without suspending, what the coupon dialog content becomes. It acts only when
 * couponState holds a CategoryUiState with coupon data. A coupon with a non-empty serial that
 * needs no activation, or is already activated, gets a CouponDialog. One that needs activation but
 * is not activated resets the content to Idle.
 */
package app.reward.coupon;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import coupon.CouponDetailEntity;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import uistate.AddressSource;
import uistate.CategoryUiState;

import kotlin.Unit;

public final class CouponRedeemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CouponDetailViewModel viewModel;

    public CouponRedeemCoroutine(CouponDetailViewModel couponDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = couponDetailViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same view model and the given
        // continuation.
        return new CouponRedeemCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((CouponRedeemCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CategoryUiState categoryUiState;
        CouponDetailEntity couponDetailEntity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. Otherwise the result value is
        // ignored.
        ResultKt.throwOnFailure(result);
        CouponDetailViewModel couponDetailViewModel = this.viewModel;
        AddressSource addressSource = (AddressSource) couponDetailViewModel.couponState.getValue();
        if (addressSource instanceof CategoryUiState) {
            categoryUiState = (CategoryUiState) addressSource;
        } else {
            categoryUiState = null;
        }
        // Any other state, such as the initial IdleState or a CategoryUiState whose data is null,
        // returns without touching contentState.
        if (categoryUiState == null || (couponDetailEntity = (CouponDetailEntity) categoryUiState.getData()) == null) {
            return Unit.INSTANCE;
        }
        if (!couponDetailEntity.isNeedActivation()) {
            String serial = couponDetailEntity.getSerial();
            // A null or zero-length serial leaves contentState unchanged. Otherwise the dialog
            // gets the image, name, end time, serial and whether the campaign type is redeemable.
            if (serial != null && serial.length() != 0) {
                couponDetailViewModel.setContentState(new CouponDialog(couponDetailEntity.getImageUrl(), couponDetailEntity.getName(), couponDetailEntity.getEndedAtTimeStamp(), couponDetailEntity.getSerial(), CouponDetailViewModel.isRedeemable(couponDetailViewModel, couponDetailEntity)));
            }
        } else if (couponDetailEntity.isActivate()) {
            String serial = couponDetailEntity.getSerial();
            if (serial != null && serial.length() != 0) {
                couponDetailViewModel.setContentState(new CouponDialog(couponDetailEntity.getImageUrl(), couponDetailEntity.getName(), couponDetailEntity.getEndedAtTimeStamp(), couponDetailEntity.getSerial(), CouponDetailViewModel.isRedeemable(couponDetailViewModel, couponDetailEntity)));
            }
        } else {
            // The coupon needs activation but is not activated, so contentState becomes Idle
            // whatever the serial is.
            couponDetailViewModel.setContentState(Idle.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

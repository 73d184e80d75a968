/*
 * Holds the coupon detail screen's observable state and starts loading the coupon as soon as it is
 * built. The state holders start with loading, redeem-enabled and error false, the button IDLE,
 * the coupon state IdleState, dialog content Hidden and the action Dismissed. load launches
 * FetchCouponDetailJob in the view model's scope. CouponRedeemCoroutine reads couponState and
 * writes contentState, and CouponRefreshCoroutine calls load again.
 */
package app.reward.coupon;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.session.SessionViewModel;
import app.coupon.remote.CouponDetailRemoteSource;

import com.galrifen.android.redemption.domain.usecase.RedeemCallback;
import com.galrifen.android.redemption.domain.usecase.RedeemUseCase;
import com.galrifen.android.reward.domain.usecase.CouponCampaignType;
import com.galrifen.android.reward.presentation.mycoupondetail.MyCouponButtonType;

import coupon.CouponDetailEntity;

import uistate.IdleState;

import kotlinx.coroutines.CoroutineStart;

public final class CouponDetailViewModel extends SessionViewModel {
    public final MutableState actionState;
    public final MutableState buttonState;
    public final RedeemUseCase checkUseCase;
    public final MutableState contentState;
    public CouponDetailEntity coupon;
    public final String couponCode;
    public final CouponDetailRemoteSource couponRepository;
    public final MutableState couponState;
    public final boolean isMember;
    public final RedeemCallback redeemUseCase;
    public final MutableState isLoading;
    public final MutableState isRedeemEnabled;
    /**
     * Field initializers run before the constructor body, so showError exists before load starts.
     */
    public final MutableState showError = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public CouponDetailViewModel(String couponCode, boolean isMember, CouponDetailRemoteSource couponRepository, RedeemCallback redeemCallback, RedeemUseCase redeemUseCase) {
        this.couponCode = couponCode;
        this.isMember = isMember;
        this.couponRepository = couponRepository;
        this.redeemUseCase = redeemCallback;
        this.checkUseCase = redeemUseCase;
        Boolean bool = Boolean.FALSE;
        this.isLoading = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.isRedeemEnabled = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.buttonState = SnapshotStateKt.mutableStateOf(MyCouponButtonType.IDLE, SnapshotStateKt.structuralEqualityPolicy());
        this.couponState = SnapshotStateKt.mutableStateOf(IdleState.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        this.contentState = SnapshotStateKt.mutableStateOf(Hidden.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        this.actionState = SnapshotStateKt.mutableStateOf(Dismissed.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        // load runs last so every state holder is assigned before the fetch job can read or write
        // it.
        load(this);
    }

    /**
     * Only CASH_COUPON and CHOCO campaigns count as not redeemable. Any other type, including a
     * null one, returns true. The view model argument is only null-checked.
     */
    public static final boolean isRedeemable(CouponDetailViewModel couponDetailViewModel, CouponDetailEntity couponDetailEntity) {
        CouponCampaignType couponCampaignType;
        couponDetailViewModel.getClass();
        couponCampaignType = couponDetailEntity.getCampaignType();
        CouponCampaignType campaignType = couponCampaignType;
        return (campaignType == CouponCampaignType.CASH_COUPON || campaignType == CouponCampaignType.CHOCO) ? false : true;
    }

    public static void load(CouponDetailViewModel couponDetailViewModel) {
        // CoroutineStart.DEFAULT schedules the fetch immediately. The refresh coroutine reuses
        // this method to reload.
        couponDetailViewModel.launch(CoroutineStart.DEFAULT, (scope, continuation) -> new FetchCouponDetailJob(couponDetailViewModel).run(continuation));
    }

    /**
     * CouponRedeemCoroutine sets this to a CouponDialog when a serial can be shown, or to Idle
     * when the coupon needs activation and is not activated.
     */
    public final void setContentState(CouponState couponDialogInfo) {
        this.contentState.setValue(couponDialogInfo);
    }
    public final void setActionState(final CouponAction actionState) {
        this.actionState.setValue(actionState);
    }

    public static final void setLoading(CouponDetailViewModel couponDetailViewModel, final boolean b) {
        couponDetailViewModel.isLoading.setValue(b);
    }
    public final void setRedeemEnabled(boolean enabled) {
        this.isRedeemEnabled.setValue(enabled);
    }

    public final void setShowError(boolean shown) {
        this.showError.setValue(shown);
    }
}

/*
 * Captures every input of the coupon detail screen so it can be passed around as a composable
 * callback. Invoking it passes the stored header state, eight action callbacks, dialog content
 * state, action state, enabled flag and button type, in that order, to
 * ScreenComposables.CouponDetailScreen. It then returns Unit.
 */
package app.reward.coupon;

import uistate.AddressSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.util.ScreenComposables;

import com.galrifen.android.reward.presentation.mycoupondetail.MyCouponButtonType;

import kotlin.Unit;

public final class CouponDetailContent implements Function2 {
    public final AddressSource headerState;
    /**
     * The eight callbacks are forwarded by position, and CouponDetailScreen decides what each one
     * does. Their order here must therefore match that method's parameter order.
     */
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;
    public final Function0 onAction6;
    public final Function0 onAction7;
    public final Function0 onAction8;
    /**
     * In CouponDetailViewModel the content state starts as Hidden, and the redeem coroutine
     * replaces it with a CouponDialog or Idle.
     */
    public final CouponState contentState;
    public final OilPriceContinuation actionState;
    public final boolean isButtonEnabled;
    public final MyCouponButtonType buttonType;

    public CouponDetailContent(AddressSource headerState, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function0 onAction5, Function0 onAction6, Function0 onAction7, Function0 onAction8, CouponState contentState, OilPriceContinuation actionState, boolean isButtonEnabled, MyCouponButtonType buttonType, int i) {
        this.headerState = headerState;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onAction6 = onAction6;
        this.onAction7 = onAction7;
        this.onAction8 = onAction8;
        this.contentState = contentState;
        this.actionState = actionState;
        this.isButtonEnabled = isButtonEnabled;
        this.buttonType = buttonType;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only unboxed, which fails on null. A mask built from 1 is
        // passed on instead, right after the composer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        boolean buttonEnabled = this.isButtonEnabled;
        ScreenComposables.CouponDetailScreen(
                this.headerState,
                this.onAction1,
                this.onAction2,
                this.onAction3,
                this.onAction4,
                this.onAction5,
                this.onAction6,
                this.onAction7,
                this.onAction8,
                this.contentState,
                this.actionState,
                buttonEnabled,
                this.buttonType,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}

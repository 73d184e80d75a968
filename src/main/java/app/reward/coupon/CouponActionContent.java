/*
 * Wraps a coupon code and a flag as a composable callback that draws one of two screens. The
 * constructor used fixes which screen is drawn, since both constructors take the same values in
 * swapped order.
 */
package app.reward.coupon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.util.ScreenComposables;
import app.analytics2.ScreenComposablesKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CouponActionContent implements Function2 {
    public final int actionType;
    public final String couponCode;
    public final boolean isEnabledFlag;

    /**
     * Boolean-first argument order selects action type 1, so invoke draws ToggleLabelText.
     */
    public CouponActionContent(boolean isEnabled, String code, int i) {
        this.actionType = 1;
        this.isEnabledFlag = isEnabled;
        this.couponCode = code;
    }

    /**
     * String-first argument order selects action type 0, so invoke draws RefreshableScreen.
     */
    public CouponActionContent(String code, boolean isEnabled, int i) {
        this.actionType = 0;
        this.couponCode = code;
        this.isEnabledFlag = isEnabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.actionType;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (i) {
            case 0:
                ScreenComposables.RefreshableScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.couponCode, this.isEnabledFlag);
                return Unit.INSTANCE;
            default:
                // Both branches only unbox the incoming changed value. This branch forwards a mask
                // built from 7, while the other builds its mask from 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ScreenComposablesKt.ToggleLabelText(changed, composer, this.couponCode, this.isEnabledFlag);
                return Unit.INSTANCE;
        }
    }
}

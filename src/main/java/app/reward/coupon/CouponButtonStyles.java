package app.reward.coupon;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Shared composable lambda instances.
 */
public abstract class CouponButtonStyles {
    public static final ComposableLambda disabledButtonStyle;
    public static final ComposableLambda activeButtonStyle;
    public static final ComposableLambda expiredButtonStyle;
    public static final ComposableLambda usedButtonStyle;

    static {
        // Each style pairs a fixed lambda key with one CouponImageContent case. The names do not
        // follow case order: used gets Voucher, expired QrCode, active FullScreenImage and disabled
        // SpacerRedemptionDetail.
        CouponImageContent couponImageContent = CouponImageContent.Voucher;
        usedButtonStyle = ComposableLambdaKt.composableLambdaInstance(1090078621, false, couponImageContent);
        CouponImageContent couponImageContent2 = CouponImageContent.QrCode;
        expiredButtonStyle = ComposableLambdaKt.composableLambdaInstance(-1716958942, false, couponImageContent2);
        CouponImageContent couponImageContent3 = CouponImageContent.FullScreenImage;
        activeButtonStyle = ComposableLambdaKt.composableLambdaInstance(1147768981, false, couponImageContent3);
        CouponImageContent couponImageContent4 = CouponImageContent.SpacerRedemptionDetail;
        disabledButtonStyle = ComposableLambdaKt.composableLambdaInstance(955075396, false, couponImageContent4);
    }
}

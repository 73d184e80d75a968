package app.reward.coupon;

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
        // follow case order: used gets SECOND, expired FIRST, active THIRD and disabled FOURTH.
        CouponImageContent couponImageContent = CouponImageContent.SECOND;
        usedButtonStyle = new ComposableLambda(1090078621, couponImageContent, false);
        CouponImageContent couponImageContent2 = CouponImageContent.FIRST;
        expiredButtonStyle = new ComposableLambda(-1716958942, couponImageContent2, false);
        CouponImageContent couponImageContent3 = CouponImageContent.THIRD;
        activeButtonStyle = new ComposableLambda(1147768981, couponImageContent3, false);
        CouponImageContent couponImageContent4 = CouponImageContent.FOURTH;
        disabledButtonStyle = new ComposableLambda(955075396, couponImageContent4, false);
    }
}

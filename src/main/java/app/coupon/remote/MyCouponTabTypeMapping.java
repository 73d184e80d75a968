/*
 * Builds the table once, when the class is loaded: READY maps to case 1, USED to 2 and EXPIRED to
 * 3.
 */
package app.coupon.remote;

import com.galrifen.android.reward.domain.model.mycoupon.MyCouponTabType;

// Ordinal lookup table used by switch statements over MyCouponTabType.
public abstract class MyCouponTabTypeMapping {
    public static final int[] $SwitchMap$com$galrifen$android$reward$domain$model$mycoupon$MyCouponTabType;

    static {
        // Sized from values() so every ordinal has a slot; any constant not set below stays 0.
        int[] mapping = new int[MyCouponTabType.values().length];
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only that slot at 0.
        try {
            mapping[MyCouponTabType.READY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[MyCouponTabType.USED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[MyCouponTabType.EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$galrifen$android$reward$domain$model$mycoupon$MyCouponTabType = mapping;
    }
}

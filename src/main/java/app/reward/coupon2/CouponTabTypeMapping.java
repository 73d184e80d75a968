/*
 * Builds the table once, when the class loads, indexed by MyCouponDetailContentTabType ordinal.
 * DESCRIPTION gets 1, CONDITION gets 2, and every other slot stays 0.
 */
package app.reward.coupon2;

import com.galrifen.android.reward.presentation.mycoupondetail.MyCouponDetailContentTabType;

/**
 * Lookup table from MyCouponDetailContentTabType ordinals to switch case indices.
 */
public abstract class CouponTabTypeMapping {
    public static final int[] $SwitchMap$com$galrifen$android$reward$presentation$mycoupondetail$MyCouponDetailContentTabType;

    static {
        int[] map = new int[MyCouponDetailContentTabType.values().length];
        // Each constant sits in its own try, so a NoSuchFieldError for one leaves only that slot
        // at 0 and still fills the rest.
        try {
            map[MyCouponDetailContentTabType.DESCRIPTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        try {
            map[MyCouponDetailContentTabType.CONDITION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        $SwitchMap$com$galrifen$android$reward$presentation$mycoupondetail$MyCouponDetailContentTabType = map;
    }
}

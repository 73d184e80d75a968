/*
 * Maps RedemptionItemType ordinals to case numbers: COUPON 1, PRIVILEGE 2, PREMIUM_PRODUCT 3; any
 * other slot stays 0.
 */
package app.redemption.ui;

import com.galrifen.android.redemption.domain.model.RedemptionItemType;

public abstract class RedemptionItemTypeOrdinals {
    public static final int[] $SwitchMap$com$galrifen$android$redemption$domain$model$RedemptionItemType;

    static {
        int[] iArr = new int[RedemptionItemType.values().length];
        // Each entry is guarded separately, so one constant missing at run time does not keep the
        // others from being set.
        try {
            iArr[RedemptionItemType.COUPON.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RedemptionItemType.PRIVILEGE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[RedemptionItemType.PREMIUM_PRODUCT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$galrifen$android$redemption$domain$model$RedemptionItemType = iArr;
    }
}

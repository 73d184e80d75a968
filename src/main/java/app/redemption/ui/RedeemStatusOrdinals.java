/*
 * Lookup table from each RedeemStatus ordinal to a case number: CLAIMED 1, AVAILABLE 2,
 * NOT_AVAILABLE 3, FULLY_REDEEMED 4, INSUFFICIENT_POINT 5. It is filled once when the class loads,
 * and any other constant keeps 0.
 */
package app.redemption.ui;

import com.galrifen.android.redemption.domain.model.RedeemStatus;

public abstract class RedeemStatusOrdinals {
    public static final int[] $SwitchMap$com$galrifen$android$redemption$domain$model$RedeemStatus;

    static {
        int[] iArr = new int[RedeemStatus.values().length];
        // NoSuchFieldError is swallowed so a constant absent at run time leaves its slot 0 rather
        // than failing class loading.
        try {
            iArr[RedeemStatus.CLAIMED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RedeemStatus.AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[RedeemStatus.NOT_AVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[RedeemStatus.FULLY_REDEEMED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[RedeemStatus.INSUFFICIENT_POINT.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$galrifen$android$redemption$domain$model$RedeemStatus = iArr;
    }
}

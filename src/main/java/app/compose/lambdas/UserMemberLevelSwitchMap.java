/*
 * Maps UserMemberLevel ordinals to 1 through 4 in the order GREEN, PRO, PREMIUM, GOLD, so code can
 * switch on an int instead of the level itself.
 */
package app.compose.lambdas;

import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel;

/** Ordinal lookup table for switches over {@link UserMemberLevel}. */
public abstract class UserMemberLevelSwitchMap {
    public static final int[] $SwitchMap$com$galrifen$android$account$domain$usecase$profile$UserMemberLevel;

    static {
        // The array length follows the enum, so any level beyond these four keeps the value 0.
        int[] iArr = new int[UserMemberLevel.values().length];
        // Each try swallows NoSuchFieldError on its own, so a constant missing at run time leaves
        // only its slot at 0 and the rest are still filled.
        try {
            iArr[UserMemberLevel.GREEN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[UserMemberLevel.PRO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[UserMemberLevel.PREMIUM.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[UserMemberLevel.GOLD.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$galrifen$android$account$domain$usecase$profile$UserMemberLevel = iArr;
    }
}

package app.account;

import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel;

// Maps UserMemberLevel ordinals to switch case numbers.
public abstract class UserMemberLevelMapping {
    /**
     * Indexed by ordinal and holding case numbers 1 to 4.
     */
    public static final int[] MEMBER_LEVEL_CASES;

    static {
        // Sized to the current enum, so levels not listed below stay 0, which matches no case.
        int[] cases = new int[UserMemberLevel.values().length];
        // Each entry is guarded in case the constant is missing at runtime.
        try {
            cases[UserMemberLevel.GREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[UserMemberLevel.PRO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[UserMemberLevel.PREMIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[UserMemberLevel.GOLD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        MEMBER_LEVEL_CASES = cases;
    }
}

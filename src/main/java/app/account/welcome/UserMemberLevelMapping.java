/*
 * Builds a table, once at class load, that maps each UserMemberLevel ordinal to a case number:
 * GREEN 1, PRO 2, GOLD 3, PREMIUM 4.
 */
package app.account.welcome;

import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel;

public abstract class UserMemberLevelMapping {
    public static final int[] $SwitchMap$com$galrifen$android$account$domain$usecase$profile$UserMemberLevel;

    static {
        // There is one slot per enum constant, so every ordinal is a valid index and any level not
        // assigned below keeps 0. A constant missing at run time is skipped through the caught
        // NoSuchFieldError instead of failing class setup.
        int[] mapping = new int[UserMemberLevel.values().length];
        try {
            mapping[UserMemberLevel.GREEN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserMemberLevel.PRO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserMemberLevel.GOLD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserMemberLevel.PREMIUM.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$galrifen$android$account$domain$usecase$profile$UserMemberLevel = mapping;
    }
}

/*
 * Lookup table, built once at class load, from UserMemberLevel ordinal to case number: GREEN 1,
 * PRO 2, PREMIUM 3, GOLD 4. This order differs from UserMemberLevelMapping, where GOLD is 3 and
 * PREMIUM is 4, so the two tables are not interchangeable. Unlisted or missing constants leave 0.
 */
package app.home.menu;

import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel;

public abstract class MemberLevelSwitchMap {
    public static final int[] $SwitchMap$com$galrifen$android$account$domain$usecase$profile$UserMemberLevel;

    static {
        int[] mapping = new int[UserMemberLevel.values().length];
        try {
            mapping[UserMemberLevel.GREEN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserMemberLevel.PRO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserMemberLevel.PREMIUM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserMemberLevel.GOLD.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$galrifen$android$account$domain$usecase$profile$UserMemberLevel = mapping;
    }
}

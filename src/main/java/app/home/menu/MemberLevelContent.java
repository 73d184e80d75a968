/*
 * Callback taking a Composer and an int that redraws the member-level badge. It uses the modifier,
 * font size, level and flags captured at construction. The int argument is read and discarded;
 * only the Composer is used.
 */
package app.home.menu;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose2.ComposeScreens;

import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MemberLevelContent implements Function2 {
    public final Modifier $modifier;
    public final float $fontSize;
    public final UserMemberLevel $memberLevel;
    public final int $$changed;
    public final int $$default;

    public MemberLevelContent(Modifier modifier, float fontSize, UserMemberLevel userMemberLevel, int changed, int defaults) {
        this.$modifier = modifier;
        this.$fontSize = fontSize;
        this.$memberLevel = userMemberLevel;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the low bit of the captured flags before updateChangedFlags, so 4 becomes 5.
        // $$default goes to memberLevelBadge unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        UserMemberLevel userMemberLevel = this.$memberLevel;
        ComposeScreens.memberLevelBadge(this.$modifier, this.$fontSize, userMemberLevel, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}

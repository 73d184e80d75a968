/*
 * Two-argument callback taking a Composer and an int that redraws one of four menu pieces from
 * values captured at construction: a menu item (variant 0), a station list (1), an action row (2)
 * or a labeled item (3). Each constructor fixes the variant and stores its main object in
 * $modifier, and the cast in invoke must match it. The int argument is ignored.
 */
package app.home.menu;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose2.ComposeScreens;

import app.station.ui.StationScreensKt;

import app.ui.compose3.MenuCard;

import com.galrifen.android.home.shared.domain.MenuEntity;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuLambda implements Function2 {
    public final int switching_field;
    /**
     * In variants 0 and 2 this holds change flags, which are ORed with 1 before
     * updateChangedFlags. In variants 1 and 3 it is passed as an ordinary argument, and the flags
     * are fixed at 1.
     */
    public final int $value;
    /**
     * Despite its name, this holds a MenuEntity, a List, an e0.m_2 or a String, depending on the
     * variant.
     */
    public final Object $modifier;
    public final boolean $enable;
    public final boolean $hideLastDivider;
    /**
     * This is a Function0 in variants 0 and 2 and a kotlin.jvm.functions.Function1 in variants 1 and 3.
     */
    public final Function $handleClick;

    /**
     * Builds variant 3: title is kept in $modifier, and value becomes labeledItem's first
     * argument.
     */
    public MenuLambda(int value, int flags, kotlin.jvm.functions.Function1 handleClick, String title, boolean enable, boolean hideLastDivider) {
        this.switching_field = 3;
        this.$value = value;
        this.$modifier = title;
        this.$enable = enable;
        this.$hideLastDivider = hideLastDivider;
        this.$handleClick = handleClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                MenuEntity menuEntity = (MenuEntity) this.$modifier;
                boolean enable = this.$enable;
                boolean hideLastDivider = this.$hideLastDivider;
                Function0 handleClick = (Function0) this.$handleClick;
                int value = this.$value;
                // Example: a value of 6 gives 6 | 1 = 7 before updateChangedFlags.
                MenuCard.menuItem(menuEntity, enable, hideLastDivider, handleClick, composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Here $value is stationList's second argument, not a set of flags.
                StationScreensKt.stationList((List) this.$modifier, this.$value, this.$enable, this.$hideLastDivider, (kotlin.jvm.functions.Function1) this.$handleClick, composer2, changed);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$value | 1);
                e0.m_2 modifier = (e0.m_2) this.$modifier;
                boolean enable2 = this.$enable;
                Function0 handleClick2 = (Function0) this.$handleClick;
                boolean hideLastDivider2 = this.$hideLastDivider;
                ComposeScreens.actionRow(modifier, enable2, handleClick2, hideLastDivider2, composer3, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                String title = (String) this.$modifier;
                boolean enable3 = this.$enable;
                boolean hideLastDivider3 = this.$hideLastDivider;
                // labeledItem takes the flags second and the title after the composer, which
                // differs from the argument order in the other variants.
                ComposeScreens.labeledItem(this.$value, changed3, (kotlin.jvm.functions.Function1) this.$handleClick, composer4, title, enable3, hideLastDivider3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 0 for a single MenuEntity row; handleClick must be a Function0.
     */
    public MenuLambda(MenuEntity menuEntity, boolean enable, boolean hideLastDivider, Function0 handleClick, int value) {
        this.switching_field = 0;
        this.$modifier = menuEntity;
        this.$enable = enable;
        this.$hideLastDivider = hideLastDivider;
        this.$handleClick = handleClick;
        this.$value = value;
    }

    /**
     * Builds variant 2; $handleClick must be a Function0 for the cast in invoke to succeed.
     */
    public MenuLambda(e0.m_2 modifier, boolean enable, Function0 handleClick, boolean hideLastDivider, int value) {
        this.switching_field = 2;
        this.$modifier = modifier;
        this.$enable = enable;
        this.$handleClick = handleClick;
        this.$hideLastDivider = hideLastDivider;
        this.$value = value;
    }

    /**
     * Builds variant 1; the list goes in $modifier, and handleClick must be a Function1.
     */
    public MenuLambda(List list, int value, boolean enable, boolean hideLastDivider, kotlin.jvm.functions.Function1 handleClick, int flags) {
        this.switching_field = 1;
        this.$modifier = list;
        this.$value = value;
        this.$enable = enable;
        this.$hideLastDivider = hideLastDivider;
        this.$handleClick = handleClick;
    }
}

/*
 * One composable callback class serves two screens, selected by kind. Kind 0 forwards its fields
 * to MenuCard.MenuListContent, and kind 1 calls PermissionContent on a
 * NotificationPermissionScreen. The slots are typed Object so that both constructors can store
 * different types in the same fields, and invoke casts them back according to kind.
 */
package app.home.menu;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import A.O0_2;
import app.ui.compose3.MenuCard;
import app.permission.NotificationPermissionScreen;
import java.util.List;

public final class MenuActionLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Set by the constructor: 0 for the O0_2 constructor and 1 for the
     * NotificationPermissionScreen one. invoke treats any value other than 0 the way it treats 1.
     */
    public final int kind;
    public final Object target;
    /**
     * title and onClick hold two Lists under kind 0, and a String and a Function0 under kind 1.
     */
    public final Object title;
    public final Object onClick;
    public final boolean isFavorite;
    public final boolean isAll;
    public final Object onDismiss;
    /**
     * Used only to build the changed mask passed to the inner composable.
     */
    public final int index;

    /**
     * For kind 0, the two List arguments go into the title and onClick slots, and the Function1
     * goes into onDismiss.
     */
    public MenuActionLambda(O0_2 target, List title, List onClick, boolean isFavorite, boolean isAll, kotlin.jvm.functions.Function1 onDismiss, int index) {
        kind = 0;
        this.target = target;
        this.title = title;
        this.onClick = onClick;
        this.isFavorite = isFavorite;
        this.isAll = isAll;
        this.onDismiss = onDismiss;
        this.index = index;
    }
    public MenuActionLambda(NotificationPermissionScreen target, boolean isFavorite, boolean isAll, String title, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onDismiss, int index) {
        kind = 1;
        this.target = target;
        this.isFavorite = isFavorite;
        this.isAll = isAll;
        this.title = title;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The lowest bit is forced on before updateChangedFlags. An index of 6 becomes 7,
                // and 7 stays 7.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                boolean isAll = this.isAll;
                kotlin.jvm.functions.Function1 onDismiss = (kotlin.jvm.functions.Function1) this.onDismiss;
                // title and onClick are cast back to the two Lists stored by the first
                // constructor, so their order here must match that constructor.
                MenuCard.MenuListContent((O0_2) this.target, (List) this.title, (List) this.onClick, this.isFavorite, isAll, onDismiss, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
            // Only the second constructor sets kind 1, so the casts to String and kotlin.jvm.functions.Function0 match
            // what that constructor stored.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                String title = (String) this.title;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.onClick;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.onDismiss;
                ((NotificationPermissionScreen) this.target).PermissionContent(this.isFavorite, this.isAll, title, onClick, onDismiss, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

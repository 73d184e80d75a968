/*
 * Composable bodies for three top-bar icons, chosen by variant: 0 is the back icon, 1 is the My
 * Coupon icon, and any other value is the Favorite icon. Each branch reads the changed bits and
 * skips when Compose allows it; otherwise it draws IconComposables.Icon with a painter resource, a
 * fixed content description, a size-24 modifier and zero flags. The class makes three shared
 * instances, which TopBarIconLambdas wraps in composable lambdas.
 */
package app.ui5;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;

public final class TopBarIconLambda implements Function2 {
    /**
     * variant 0 selects the back icon branch.
     */
    public static final TopBarIconLambda backIcon = new TopBarIconLambda(0);

    /**
     * variant 1 selects the My Coupon icon branch.
     */
    public static final TopBarIconLambda myCouponIcon = new TopBarIconLambda(1);

    /**
     * variant 2 reaches the default branch, which draws the Favorite icon.
     */
    public static final TopBarIconLambda favoriteIcon = new TopBarIconLambda(2);
    public final int variant;

    /**
     * The constructor is public, so other variants can be created; any value other than 0 or 1,
     * such as 7 or -1, draws the Favorite icon.
     */
    public TopBarIconLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case repeats the same skip logic with its own locals; only the painter resource id
        // and the content description differ between the cases.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 3) == 2) {
                    // Skipping is possible only on this path: for example, changed = 6 gives 6 & 3
                    // = 2, and a skipping composer then jumps past the icon.
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = app.compose.util.DpModifiers.size(Modifier.Companion, 24);
                        // The content description is what accessibility services announce for this
                        // icon; keep it in step with the drawable if either one changes.
                        app.compose.util.IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231120, composer, 0), "Back icon of top app bar", modifier, app.compose.util.IconComposables.UNSPECIFIED, 0, composer, 0);
                    }
                } else {
                    // Any other changed bits draw every time, without checking getSkipping(), so both paths
                    // must build the same modifier and icon call.
                    Modifier modifier = app.compose.util.DpModifiers.size(Modifier.Companion, 24);
                    app.compose.util.IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231120, composer, 0), "Back icon of top app bar", modifier, app.compose.util.IconComposables.UNSPECIFIED, 0, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                // Same check as case 0: changed2 = 2 with a skipping composer draws nothing, while
                // changed2 = 3 (3 & 3 = 3) always draws.
                if ((changed2 & 3) == 2) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Modifier modifier2 = app.compose.util.DpModifiers.size(Modifier.Companion, 24);
                        // This uses a different painter resource id from the back icon, and the
                        // description names the My Coupon action.
                        app.compose.util.IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231131, composer2, 0), "My Coupon action icon of top app bar", modifier2, app.compose.util.IconComposables.UNSPECIFIED, 0, composer2, 0);
                    }
                } else {
                    Modifier modifier2 = app.compose.util.DpModifiers.size(Modifier.Companion, 24);
                    // This path must build the same modifier and icon call as the non-skipping
                    // branch above, or the icon would look different depending on the changed
                    // bits.
                    app.compose.util.IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231131, composer2, 0), "My Coupon action icon of top app bar", modifier2, app.compose.util.IconComposables.UNSPECIFIED, 0, composer2, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                // The default case is reached by variant 2 and by any other value except 0 and 1.
                if ((changed3 & 3) == 2) {
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        Modifier modifier3 = app.compose.util.DpModifiers.size(Modifier.Companion, 24);
                        // This uses a third painter resource id, and the description names the
                        // Favorite action.
                        app.compose.util.IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231163, composer3, 0), "Favorite action icon of top app bar", modifier3, app.compose.util.IconComposables.UNSPECIFIED, 0, composer3, 0);
                    }
                } else {
                    Modifier modifier3 = app.compose.util.DpModifiers.size(Modifier.Companion, 24);
                    // This must stay identical to the non-skipping branch above so that both paths
                    // draw the same Favorite icon.
                    app.compose.util.IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231163, composer3, 0), "Favorite action icon of top app bar", modifier3, app.compose.util.IconComposables.UNSPECIFIED, 0, composer3, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

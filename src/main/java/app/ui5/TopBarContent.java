/*
 * Composable top-bar slot. If leadingContent is set, it renders that; if it is null, it calls
 * P1_2.a with color k0.r_2.g and a remembered FilterSheet lambda built from the four click
 * handlers and hasBackground. Each branch sits in its own replace group with a distinct key, so
 * switching between null and non-null leadingContent replaces the group instead of reusing its
 * slots.
 */
package app.ui5;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.P1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.stationmap.ui.FilterSheet;

import kotlin.Unit;

public final class TopBarContent implements Function2 {
    public final Function2 leadingContent;
    public final Function0 onBackClick;
    public final Function0 onMyCouponClick;
    public final boolean hasBackground;
    public final Function0 onFavoriteClick;
    public final Function0 onActionClick;

    public TopBarContent(Function2 leadingContent, Function0 onBackClick, Function0 onMyCouponClick, boolean hasBackground, Function0 onFavoriteClick, Function0 onActionClick) {
        this.leadingContent = leadingContent;
        this.onBackClick = onBackClick;
        this.onMyCouponClick = onMyCouponClick;
        this.hasBackground = hasBackground;
        this.onFavoriteClick = onFavoriteClick;
        this.onActionClick = onActionClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping; for example, changed = 3 always draws.
        if ((changed & 3) != 2 || !((Composer) composer).getSkipping()) {
            Function2 function2 = this.leadingContent;
            if (function2 != null) {
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(957050854);
                // leadingContent is called with a changed value of 0.
                function2.invoke(composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            else {
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(957262150);
                // The same color is read on every composition of the null branch.
                long color = k0.r_2.g;
                // rememberComposableLambda keeps one lambda instance across recompositions and
                // gives it a newly built FilterSheet each time, so changed handlers or a changed
                // hasBackground still reach the sheet.
                P1_2.a(null, null, color, 0L, 0f, 0f, null, ComposableLambdaKt.rememberComposableLambda(1136677165, true, new FilterSheet(this.onBackClick, this.onMyCouponClick, this.hasBackground, this.onFavoriteClick, this.onActionClick), composerImpl, 54), composerImpl, 12583296, 123);
                composerImpl.endReplaceGroup();
            }
        }
        else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

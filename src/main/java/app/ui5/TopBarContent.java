package app.ui5;

import androidx.compose.material3.P1_2;

import Kg.a_2;
import Kg.e_2;

import app.stationmap.ui.FilterSheet;

import kotlin.Unit;

public final class TopBarContent implements e_2 {
    public final e_2 leadingContent;
    public final a_2 onBackClick;
    public final a_2 onMyCouponClick;
    public final boolean hasBackground;
    public final a_2 onFavoriteClick;
    public final a_2 onActionClick;

    public TopBarContent(e_2 leadingContent, a_2 onBackClick, a_2 onMyCouponClick, boolean hasBackground, a_2 onFavoriteClick, a_2 onActionClick) {
        this.leadingContent = leadingContent;
        this.onBackClick = onBackClick;
        this.onMyCouponClick = onMyCouponClick;
        this.hasBackground = hasBackground;
        this.onFavoriteClick = onFavoriteClick;
        this.onActionClick = onActionClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        R.l_2 composer = (R.l_2) p1;
        int changed = ((Number) p2).intValue();
        // Draws unless (changed & 3) == 2 and y() is true; only in that case is O() called
        // instead.
        if ((changed & 3) != 2 || !((R.p_2) composer).y()) {
            e_2 function2 = this.leadingContent;
            // A caller-supplied leadingContent replaces the whole default bar, and the click
            // callbacks and hasBackground are then not read.
            if (function2 != null) {
                R.p_2 composerImpl = (R.p_2) composer;
                composerImpl.U(957050854);
                function2.invoke(composerImpl, 0);
                composerImpl.q(false);
            }
            else {
                R.p_2 composerImpl = (R.p_2) composer;
                // Each branch calls U with its own key and q(false) afterwards, and the two keys
                // differ.
                composerImpl.U(957262150);
                long color = k0.r_2.g;
                // The default bar uses color k0.r_2.g and hands the four click callbacks and
                // hasBackground to a FilterSheet lambda.
                P1_2.a(null, null, color, 0L, 0f, 0f, null, Z.k_2.d(1136677165, new FilterSheet(this.onBackClick, this.onMyCouponClick, this.hasBackground, this.onFavoriteClick, this.onActionClick), composerImpl), composerImpl, 12583296, 123);
                composerImpl.q(false);
            }
        }
        else {
            ((R.p_2) composer).O();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Turns a coupon-detail tab, given as its index into MyCouponDetailContentTabType entries, into a
 * title string inside a Compose replace group. The shared instance is the lambda; invoke forwards
 * to a, which picks an id per tab type and returns what d_2.z gives for it.
 */
package app.reward.coupon2;

import A3.c_2;

import Jf.d_2;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import com.galrifen.android.reward.presentation.mycoupondetail.MyCouponDetailContentTabType;

public final class CouponTabTitleResolver implements Function3 {
    public static final CouponTabTitleResolver instance = new CouponTabTitleResolver();

    @Override
    public final Object invoke(Object tab, Object composer, Object changed) {
        return a(tab, composer, changed);
    }

    public final Object a(Object tab, Object composer, Object changed) {
        Composer r = (Composer) composer;
        ((Number) changed).intValue();
        Composer iR = (Composer) r;
        // This start is paired with the endReplaceGroup before the return.
        iR.startReplaceGroup(562818872);

        int resId = 0;
        // The index selects from getEntries(), so 0 is the first entry; an index outside that list
        // makes get throw.
        switch (MyCouponDetailContentTabType.getEntries().get(((Number) tab).intValue())) {
            case CONDITION -> resId = 2131887101;
            case DESCRIPTION -> resId = 2131887100;
            default -> throw new c_2(14);
        }

        String str = d_2.z(iR, resId);
        iR.endReplaceGroup();
        return str;
    }
}

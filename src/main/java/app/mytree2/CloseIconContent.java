package app.mytree2;

import androidx.compose.runtime.Composer;
import R.p_2;

import androidx.compose.material3.l0_2;

import e0.m_2;

import k0.r_2;

import kotlin.Unit;

public final class CloseIconContent implements Kg.e_2 {

    public static final app.mytree2.CloseIconContent INSTANCE = new CloseIconContent();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        p_2 composerImpl;
        // When the composer allows skipping, nothing is drawn. The other two paths repeat the same
        // 24-size icon, so edit both together.
        if ((((Number) p1).intValue() & 3) == 2) {
            composerImpl = (p_2) $composer;
            if (composerImpl.y()) {
                composerImpl.O();
            } else {
                e0.p_2 tmp2_modifier = androidx.compose.foundation.layout.c_2.l(m_2.b, 24);
                // The content description is what accessibility services read. Keep it identical
                // in both draw paths.
                l0_2.a(Jf.b_2.s(2131231183, 0, $composer), "Close Icon of My Tree status dialog", tmp2_modifier, r_2.h, $composer, 3504, 0);
            }
        } else {
            e0.p_2 tmp2_modifier2 = androidx.compose.foundation.layout.c_2.l(m_2.b, 24);
            l0_2.a(Jf.b_2.s(2131231183, 0, $composer), "Close Icon of My Tree status dialog", tmp2_modifier2, r_2.h, $composer, 3504, 0);
        }
        return Unit.INSTANCE;
    }
}

package app.ui.nointernet;

import Kg.e_2;

import androidx.compose.runtime.Composer;
import R.p_2;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.material3.l0_2;

import e0.m_2;

import kotlin.Unit;

/**
 * A single stateless instance is shared. Each call either skips or composes the close icon of the
 * No Internet layout.
 */
public final class NoInternetLayoutContent implements e_2 {
    public static final NoInternetLayoutContent instance = new NoInternetLayoutContent();

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer cmp = (Composer) composer;
        p_2 cmpImpl;
        // Skip when nothing changed, otherwise draw the close icon.
        if ((((Number) flags).intValue() & 3) == 2 && (cmpImpl = (p_2) cmp).y()) {
            cmpImpl.O();
        } else {
            e0.p_2 iconModifier = c_2.l(m_2.b, 24);
            l0_2.a(Jf.b_2.s(2131231126, 0, cmp), "Close icon of No Internet layout", iconModifier, 0L, cmp, 432, 8);
        }
        return Unit.INSTANCE;
    }
}

package app.address3;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.l0_2;

import androidx.compose.ui.res.PainterResources_androidKt;

import e0.m_2;

import k0.r_2;

import kotlin.Unit;

public final class EditIconContent implements kotlin.jvm.functions.Function2 {
    public static final EditIconContent INSTANCE = new EditIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Draws unless the low two bits of changed equal 2 and y() is true; for example, changed 6
        // with y() true takes the O() path.
        if ((changed & 3) != 2 || !((Composer) composer).getSkipping()) {
            Modifier pVarSize = app.compose.util.DpModifiers.size(m_2.b, 24);
            // 2131231136 is the edit icon drawable
            l0_2.a(PainterResources_androidKt.painterResource(2131231136, composer, 0), "Edit icon in Address item", pVarSize, r_2.h, composer, 3504, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package app.compose.lambdas;

import androidx.compose.material3.l0_2;

import java.util.ArrayList;

import k0.N;

import q0.H_2;

import kotlin.Unit;

import app.compose.util.ComposeUtils;
import app.compose.util.MissionUiKt;

/**
 * classId 0 draws the favorite icon, 1 an arrow and any other value a 140-sized image. In each
 * case suggested picks the variant.
 */
public final class FavoriteIconContent implements Kg.e_2 {
    public final int classId;
    public final boolean suggested;

    public FavoriteIconContent(boolean suggested, int classId) {
        this.classId = classId;
        this.suggested = suggested;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        e0.m_2 modifierCompanion = e0.m_2.b;
        Unit unit = Unit.INSTANCE;
        boolean suggested = this.suggested;
        switch (this.classId) {
            case 0:
                R.l_2 composer = (R.l_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    R.p_2 composerImpl = (R.p_2) composer;
                    if (composerImpl.y()) {
                        composerImpl.O();
                        return unit;
                    }
                }
                e0.p_2 modifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 40);
                // suggested chooses between two drawables. The icon uses size 40, unlike the 140
                // of the default branch.
                l0_2.a(MissionUiKt.loadVectorPainter(suggested ? 2131231137 : 2131231138, 0, composer), "Favorite icon", modifier, k0.r_2.h, composer, 3504, 0);
                return unit;
            case 1:
                R.l_2 composer2 = (R.l_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    R.p_2 composerImpl2 = (R.p_2) composer2;
                    if (composerImpl2.y()) {
                        composerImpl2.O();
                        return unit;
                    }
                }
                // When not suggested the down arrow is drawn, and when suggested the up arrow.
                if (!suggested) {
                    R.p_2 composerImpl3 = (R.p_2) composer2;
                    composerImpl3.U(1627500485);
                    q0.f_2 imageVector = Gf.b_2.a;
                    // Build the arrow icon once and cache it
                    if (imageVector == null) {
                        q0.e_2 imageVectorBuilder = new q0.e_2("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = H_2.a;
                        N solidBrush = new N(k0.r_2.b);
                        // Capacity 32 only pre-sizes the list. This path adds eight entries.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new q0.n_2(7.41f, 8.59f));
                        arrayList.add(new q0.m_2(12.0f, 13.17f));
                        arrayList.add(new q0.u_2(4.59f, -4.58f));
                        arrayList.add(new q0.m_2(18.0f, 10.0f));
                        arrayList.add(new q0.u_2(-6.0f, 6.0f));
                        arrayList.add(new q0.u_2(-6.0f, -6.0f));
                        arrayList.add(new q0.u_2(1.41f, -1.41f));
                        arrayList.add(q0.j.c);
                        q0.e_2.a(imageVectorBuilder, arrayList, solidBrush);
                        imageVector = imageVectorBuilder.b();
                        // The cache is a plain static field, so two threads that both see null
                        // each build an arrow, and the later write is kept.
                        Gf.b_2.a = imageVector;
                    }
                    // Both arrows use the same color resource and flags 48 and 4.
                    l0_2.b(imageVector, null, null, ComposeUtils.resolveColor(composerImpl3, 2131100479), composerImpl3, 48, 4);
                    // Each arrow branch opens with U under its own key and ends with q(false).
                    composerImpl3.q(false);
                } else {
                    R.p_2 composerImpl4 = (R.p_2) composer2;
                    composerImpl4.U(1627767271);
                    q0.f_2 imageVector2 = Gf.c_2.a_4;
                    // Built lazily like the down arrow, but cached in Gf.c_2.a_4.
                    if (imageVector2 == null) {
                        q0.e_2 imageVectorBuilder2 = new q0.e_2("Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = H_2.a;
                        N solidBrush2 = new N(k0.r_2.b);
                        ArrayList arrayList2 = new ArrayList(32);
                        // The up arrow mirrors the down arrow around y = 12 (8.59 to 15.41, 13.17
                        // to 10.83, 10 to 14). It has one fewer relative step, so seven entries.
                        arrayList2.add(new q0.n_2(7.41f, 15.41f));
                        arrayList2.add(new q0.m_2(12.0f, 10.83f));
                        arrayList2.add(new q0.u_2(4.59f, 4.58f));
                        arrayList2.add(new q0.m_2(18.0f, 14.0f));
                        arrayList2.add(new q0.u_2(-6.0f, -6.0f));
                        arrayList2.add(new q0.u_2(-6.0f, 6.0f));
                        arrayList2.add(q0.j.c);
                        q0.e_2.a(imageVectorBuilder2, arrayList2, solidBrush2);
                        imageVector2 = imageVectorBuilder2.b();
                        Gf.c_2.a_4 = imageVector2;
                    }
                    l0_2.b(imageVector2, null, null, ComposeUtils.resolveColor(composerImpl4, 2131100479), composerImpl4, 48, 4);
                    composerImpl4.q(false);
                }
                return unit;
            default:
                R.l_2 composer3 = (R.l_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    R.p_2 composerImpl5 = (R.p_2) composer3;
                    if (composerImpl5.y()) {
                        composerImpl5.O();
                        return unit;
                    }
                }
                e0.p_2 modifier2 = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 140);
                // suggested swaps between two drawables. Unlike the other image branches, the
                // content description is null.
                of.c_2.c(MissionUiKt.loadVectorPainter(suggested ? 2131231311 : 2131231296, 0, composer3), null, modifier2, null, null, 0.0f, null, composer3, 432, 120);
                return unit;
        }
    }
}

/*
 * Renders one of three favorite-related visuals picked by classId, each varying on the suggested
 * flag. classId 0 draws a 40-unit icon from one of two painter resources. classId 1 draws a down
 * or up arrow vector tinted by a color resource. Any other classId draws a 140-unit image. Every
 * branch first checks the Compose changed flags and skips its work when the composer allows. The
 * arrow vectors are built on first use into static fields, and every instance then reuses them.
 */
package app.compose.lambdas;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;


import java.util.ArrayList;

import k0.N;

import q0.H_2;

import kotlin.Unit;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class FavoriteIconContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set at construction and never changed. 0 and 1 select their own cases, and any other value
     * falls to the default image case.
     */
    public final int classId;
    /**
     * true selects the first painter resource in cases 0 and default and the up arrow in case 1;
     * false selects the other resource or the down arrow.
     */
    public final boolean suggested;

    public FavoriteIconContent(boolean suggested, int classId) {
        this.classId = classId;
        this.suggested = suggested;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        e0.m_2 modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        boolean suggested = this.suggested;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerObject;
                // A value of 2 in the low two bits means the caller reports no changed inputs. If
                // the composer can also skip, skipToGroupEnd keeps the previous output and Unit is
                // returned without drawing. For example, changed 6 gives 6 & 3 = 2 and may skip,
                // while changed 1 gives 1 and always draws.
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier modifier = app.compose.util.DpModifiers.size(modifierCompanion, 40);
                app.compose.util.IconComposables.Icon(PainterResources_androidKt.painterResource(suggested ? 2131231137 : 2131231138, composer, 0), "Favorite icon", modifier, app.compose.util.IconComposables.UNSPECIFIED, 0, composer, 0);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                if (!suggested) {
                    Composer composerImpl3 = (Composer) composer2;
                    // The down-arrow and up-arrow branches use distinct group keys, so a flip of
                    // suggested makes the composer replace one group with the other rather than
                    // reuse its slots.
                    composerImpl3.startReplaceGroup(1627500485);
                    q0.f_2 imageVector = Gf.b_2.a;
                    // Build the arrow icon once and cache it
                    if (imageVector == null) {
                        // The builder is named for the down arrow and gets 24 for each of its four
                        // size arguments. The points below are added in order, and the list ends
                        // with q0.j.c.
                        q0.e_2 imageVectorBuilder = new q0.e_2("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = H_2.a;
                        N solidBrush = new N(k0.r_2.b);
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
                        // The vector is stored in a static field, so the next call from any
                        // instance skips the build and reuses the same object.
                        Gf.b_2.a = imageVector;
                    }
                    // The arrow is drawn with no content description and a null modifier, and both
                    // branches use the same tint color resource.
                    app.compose.util.IconComposables.Icon(imageVector, null, null, ColorResources_androidKt.colorResource(2131100479, composerImpl3, 0), 4, composerImpl3, 0);
                    composerImpl3.endReplaceGroup();
                } else {
                    Composer composerImpl4 = (Composer) composer2;
                    composerImpl4.startReplaceGroup(1627767271);
                    q0.f_2 imageVector2 = Gf.c_2.a_4;
                    if (imageVector2 == null) {
                        q0.e_2 imageVectorBuilder2 = new q0.e_2("Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = H_2.a;
                        N solidBrush2 = new N(k0.r_2.b);
                        ArrayList arrayList2 = new ArrayList(32);
                        arrayList2.add(new q0.n_2(7.41f, 15.41f));
                        arrayList2.add(new q0.m_2(12.0f, 10.83f));
                        arrayList2.add(new q0.u_2(4.59f, 4.58f));
                        arrayList2.add(new q0.m_2(18.0f, 14.0f));
                        arrayList2.add(new q0.u_2(-6.0f, -6.0f));
                        arrayList2.add(new q0.u_2(-6.0f, 6.0f));
                        arrayList2.add(q0.j.c);
                        q0.e_2.a(imageVectorBuilder2, arrayList2, solidBrush2);
                        imageVector2 = imageVectorBuilder2.b();
                        // Cached the same way as the down arrow but in its own static field, so
                        // each direction is built separately on its first use.
                        Gf.c_2.a_4 = imageVector2;
                    }
                    app.compose.util.IconComposables.Icon(imageVector2, null, null, ColorResources_androidKt.colorResource(2131100479, composerImpl4, 0), 4, composerImpl4, 0);
                    composerImpl4.endReplaceGroup();
                }
                return unit;
            default:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    Composer composerImpl5 = (Composer) composer3;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier modifier2 = app.compose.util.DpModifiers.size(modifierCompanion, 140);
                // This image gets no content description, and its size is 140 compared with 40 in
                // case 0.
                androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(suggested ? 2131231311 : 2131231296, composer3, 0), null, modifier2, null, null, 0.0f, null, composer3, 432, 120);
                return unit;
        }
    }
}

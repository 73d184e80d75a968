/*
 * One Function2 class serves nine drawing lambdas: each public constant fixes an actionId from 0
 * to 8, and invoke switches on it to emit an image or icon into the given Composer. Every case
 * begins with the same check on the changed mask and the composer's skipping state, so nothing is
 * redrawn when the caller reports no change. The constants are shared through ComposableLambda
 * wrappers in LandingComposables, LandingButtonComposables and LandingSheetComposables, so
 * changing a case changes every place that uses that wrapper.
 */
package com.galrifen.android.stationmap.presentation.landing;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

public final class LandingIconLambdas implements kotlin.jvm.functions.Function2 {
    /**
     * Ids 0 and 8 draw the same resource, as do ids 1 and 6; ids 4 and 5 only run the skip check
     * and emit nothing.
     */
    public static final LandingIconLambdas BOTTOM_SHEET_ICON = new LandingIconLambdas(0);
    public static final LandingIconLambdas CLOSE_ICON = new LandingIconLambdas(1);
    public static final LandingIconLambdas FIRST_TIME_ICON = new LandingIconLambdas(2);
    public static final LandingIconLambdas FIRST_TIME_TEXT = new LandingIconLambdas(3);
    public static final LandingIconLambdas EMPTY_CONTENT = new LandingIconLambdas(4);
    public static final LandingIconLambdas EMPTY_ACTION = new LandingIconLambdas(5);
    public static final LandingIconLambdas LOADING_ICON = new LandingIconLambdas(6);
    public static final LandingIconLambdas BACK_ARROW = new LandingIconLambdas(7);
    public static final LandingIconLambdas ERROR_ICON = new LandingIconLambdas(8);
    /**
     * Set only by the constructor; any value outside 0 to 7 falls to the default branch, which
     * draws the same image as id 0.
     */
    public final int actionId;

    public LandingIconLambdas(int i) {
        this.actionId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Modifier.Companion is the empty modifier that the size calls in ids 2 and 3 build on.
        e0.m_2 modifier = Modifier.Companion;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // (mask & 3) == 2 means the caller marks its inputs unchanged; when getSkipping()
                // is also true, skipToGroupEnd keeps the earlier output instead of redrawing.
                if ((intValue & 3) == 2 && ((Composer) composer).getSkipping()) {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.skipToGroupEnd();
                } else {
                    // Image with no content description and no modifier, so it takes its size from
                    // the painter.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231219, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && ((Composer) composer2).getSkipping()) {
                    Composer composerImpl2 = (Composer) composer2;
                    composerImpl2.skipToGroupEnd();
                } else {
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231227, composer2, 0), null, null, null, null, 0.0f, null, composer2, 48, 124);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((Composer) composer3).getSkipping()) {
                    Composer composerImpl3 = (Composer) composer3;
                    composerImpl3.skipToGroupEnd();
                } else {
                    // A 16-dp square on the empty modifier; unlike the image cases, this icon
                    // carries a content description.
                    Modifier sizeModifier = app.compose.util.DpModifiers.size(modifier, 16);
                    app.compose.util.IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231247, composer3, 0), "Close icon of Trip Planner first time button", sizeModifier, app.compose.util.IconComposables.UNSPECIFIED, 0, composer3, 0);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && ((Composer) composer4).getSkipping()) {
                    Composer composerImpl4 = (Composer) composer4;
                    composerImpl4.skipToGroupEnd();
                } else {
                    // A 32-dp modifier; the image has no content description.
                    Modifier sizeModifier2 = app.compose.util.DpModifiers.size(modifier, 32);
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231215, composer4, 0), null, sizeModifier2, null, null, 0.0f, null, composer4, 432, 120);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                // Id 4 returns Unit on both paths, so it adds no layout.
                if ((intValue5 & 3) == 2 && ((Composer) composer5).getSkipping()) {
                    Composer composerImpl5 = (Composer) composer5;
                    composerImpl5.skipToGroupEnd();
                    return unit;
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2 && ((Composer) composer6).getSkipping()) {
                    Composer composerImpl6 = (Composer) composer6;
                    composerImpl6.skipToGroupEnd();
                    return unit;
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2 && ((Composer) composer7).getSkipping()) {
                    Composer composerImpl7 = (Composer) composer7;
                    composerImpl7.skipToGroupEnd();
                } else {
                    // Same resource and arguments as id 1.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231227, composer7, 0), null, null, null, null, 0.0f, null, composer7, 48, 124);
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) == 2 && ((Composer) composer8).getSkipping()) {
                    Composer composerImpl8 = (Composer) composer8;
                    composerImpl8.skipToGroupEnd();
                } else {
                    // Lazily builds and caches the left arrow vector icon
                    q0.f_2 imageVector = h4.g_2.a;
                    // The field is null only before the first build; h4.g_2.a is written only once
                    // the path is finished, so later calls and any other reader of that static
                    // field reuse the same vector.
                    if (imageVector == null) {
                        q0.e_2 imageVectorBuilder = new q0.e_2("AutoMirrored.Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int defaultFillType = q0.H_2.a;
                        k0.N solidBrush = new k0.N(k0.r_2.b);
                        // Seven coordinate nodes, then q0.j.c, are collected, with capacity 32 so
                        // the list never resizes, and passed with solidBrush to q0.e_2.a before
                        // b() produces the vector.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new q0.n_2(15.41f, 16.59f));
                        arrayList.add(new q0.m_2(10.83f, 12.0f));
                        arrayList.add(new q0.u_2(4.58f, -4.59f));
                        arrayList.add(new q0.m_2(14.0f, 6.0f));
                        arrayList.add(new q0.u_2(-6.0f, 6.0f));
                        arrayList.add(new q0.u_2(6.0f, 6.0f));
                        arrayList.add(new q0.u_2(1.41f, -1.41f));
                        arrayList.add(q0.j.c);
                        q0.e_2.a(imageVectorBuilder, arrayList, solidBrush);
                        imageVector = imageVectorBuilder.b();
                        h4.g_2.a = imageVector;
                    }
                    // No content description is given, so the arrow has no accessibility label.
                    app.compose.util.IconComposables.Icon(imageVector, null, null, 0L, 12, composer8, 0);
                }
                return unit;
            default:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) == 2 && ((Composer) composer9).getSkipping()) {
                    Composer composerImpl9 = (Composer) composer9;
                    composerImpl9.skipToGroupEnd();
                    return unit;
                }
                // The default branch also covers id 8 (ERROR_ICON) and draws the same resource as
                // id 0.
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231219, composer9, 0), null, null, null, null, 0.0f, null, composer9, 48, 124);
                return unit;
        }
    }
}

/*
 * Renders one of two redemption visuals, chosen by classId, from a single stored integer. classId
 * 0 treats points as a painter resource id and draws a 140-unit image with a fixed content
 * description. Any other classId draws the integer as a plus-prefixed text label that fills the
 * available space. Both branches first check the changed flags and skip when the composer allows.
 */
package app.compose.lambdas;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.p2_2;
import androidx.compose.ui.text.W_2;

import kotlin.Unit;

import app.compose.theme.TextStyles;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class PointsLabelContent implements kotlin.jvm.functions.Function2 {
    public final int classId;
    // Image resource for the dialog image, or the point count for the label
    public final int points;

    public PointsLabelContent(int points, int classId) {
        this.classId = classId;
        this.points = points;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerObject;
                // If the low two bits equal 2 and the composer is skipping, the previous output is
                // kept and nothing is redrawn.
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Modifier modifier = app.compose.util.DpModifiers.size(Modifier.Companion, 140);
                androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(this.points, composer, 0), "Image of Redemption Detail dialog", modifier, null, null, 0.0f, null, composer, 432, 120);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                // The plus sign is always prepended: points 50 gives "+50", and -5 gives "+-5".
                String text = "+" + this.points;
                Composer composerImpl3 = (Composer) composer2;
                composerImpl3.startReplaceGroup(407924956);
                W_2 body_black = TextStyles.bodyBlack;
                // The text uses fillMaxSize(1.0f) as its modifier and TextStyles.bodyBlack as its
                // style.
                p2_2.b(text, fillElement, 0L, 0L, null, 0L, null, net.bytebuddy.asm.a_2.i(3, composerImpl3, false), 0L, 0, false, 0, 0, null, body_black, composer2, 48, 0, 65020);
                return Unit.INSTANCE;
        }
    }
}

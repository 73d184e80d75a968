package app.compose.lambdas;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.p2_2;
import androidx.compose.ui.text.W_2;

import kotlin.Unit;

import app.compose.theme.TextStyles;
import app.compose.util.MissionUiKt;

public final class PointsLabelContent implements Kg.e_2 {
    public final int classId;
    // Image resource for the dialog image, or the point count for the label
    public final int points;

    public PointsLabelContent(int points, int classId) {
        this.classId = classId;
        this.points = points;
    }

    /**
     * classId 0 treats points as a drawable resource. Any other value treats it as a count to
     * print.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0:
                R.l_2 composer = (R.l_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    R.p_2 composerImpl = (R.p_2) composer;
                    if (composerImpl.y()) {
                        composerImpl.O();
                        return Unit.INSTANCE;
                    }
                }
                e0.p_2 modifier = androidx.compose.foundation.layout.c_2.l(e0.m_2.b, 140);
                of.c_2.c(MissionUiKt.loadVectorPainter(this.points, 0, composer), "Image of Redemption Detail dialog", modifier, null, null, 0.0f, null, composer, 432, 120);
                return Unit.INSTANCE;
            default:
                R.l_2 composer2 = (R.l_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    R.p_2 composerImpl2 = (R.p_2) composer2;
                    if (composerImpl2.y()) {
                        composerImpl2.O();
                        return Unit.INSTANCE;
                    }
                }
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                // A count of 25 reads "+25", 0 reads "+0" and -5 reads "+-5", since the plus sign
                // is always prepended.
                String text = "+" + this.points;
                R.p_2 composerImpl3 = (R.p_2) composer2;
                composerImpl3.U(407924956);
                W_2 body_black = TextStyles.bodyBlack;
                // The label fills the available size through fillElement and uses
                // TextStyles.bodyBlack.
                p2_2.b(text, fillElement, 0L, 0L, null, 0L, null, net.bytebuddy.asm.a_2.i(3, composerImpl3, false), 0L, 0, false, 0, 0, null, body_black, composer2, 48, 0, 65020);
                return Unit.INSTANCE;
        }
    }
}

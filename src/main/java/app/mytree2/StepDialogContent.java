package app.mytree2;

import androidx.compose.runtime.Composer;
import R.p_2;

import com.galrifen.android.mytree.shared.domain.model.MyTreeStep;

import kotlin.Unit;

/**
 * Dialog body with 24 padding that wraps a StepCardContent built from the captured close and next
 * callbacks, step and progress.
 */
public final class StepDialogContent implements Kg.e_2 {

    public final Kg.a_2 onClose;
    public final MyTreeStep step;
    public final double progress;
    public final Kg.a_2 onNext;

    public StepDialogContent(Kg.a_2 onClose, MyTreeStep step, double progress, Kg.a_2 onNext) {
        super();
        this.onClose = onClose;
        this.step = step;
        this.progress = progress;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        p_2 composerImpl;
        // When the composer allows skipping, nothing is drawn. The two other branches build the
        // same card, so keep them identical or the draw paths will diverge.
        if ((((Number) p1).intValue() & 3) == 2) {
            composerImpl = (p_2) $composer;
            if (composerImpl.y()) {
                composerImpl.O();
            } else {
                e0.p_2 tmp4_modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c, 24);
                double progress = this.progress;
                Kg.a_2 onNext = this.onNext;
                Kg.a_2 onClose = this.onClose;
                MyTreeStep step = this.step;
                // A new StepCardContent is created on each draw. It is wrapped under the same
                // fixed key as in the other branch.
                Kg.e_2 describeContentsLambda = new StepCardContent(onClose, step, progress, onNext);
                A.e_2.a(tmp4_modifier, null, false, Z.k_2.d(-1383708491, describeContentsLambda, $composer), $composer, 3078, 6);
            }
        } else {
            e0.p_2 tmp4_modifier2 = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c, 24);
            double progress2 = this.progress;
            Kg.a_2 onNext2 = this.onNext;
            Kg.a_2 onClose2 = this.onClose;
            MyTreeStep step2 = this.step;
            Kg.e_2 describeContentsLambda2 = new StepCardContent(onClose2, step2, progress2, onNext2);
            A.e_2.a(tmp4_modifier2, null, false, Z.k_2.d(-1383708491, describeContentsLambda2, $composer), $composer, 3078, 6);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable body for the step dialog. It takes a Modifier.fillMaxSize(1.0f), passes it through
 * androidx.compose.foundation.layout.a_2.l with 24, and hands it, together with a remembered
 * StepCardContent lambda, to A.e_2.a. The card content receives the close and next callbacks, the
 * step and the progress unchanged. The body is skipped only when the low two bits of p1 equal 2
 * and the composer is skipping.
 */
package app.mytree2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import com.galrifen.android.mytree.shared.domain.model.MyTreeStep;

import kotlin.Unit;

public final class StepDialogContent implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function0 onClose;
    public final MyTreeStep step;
    public final double progress;
    public final kotlin.jvm.functions.Function0 onNext;

    public StepDialogContent(kotlin.jvm.functions.Function0 onClose, MyTreeStep step, double progress, kotlin.jvm.functions.Function0 onNext) {
        super();
        this.onClose = onClose;
        this.step = step;
        this.progress = progress;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        Composer composerImpl;
        if ((((Number) p1).intValue() & 3) == 2) {
            composerImpl = (Composer) $composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                Modifier tmp4_modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), 24);
                double progress = this.progress;
                kotlin.jvm.functions.Function0 onNext = this.onNext;
                kotlin.jvm.functions.Function0 onClose = this.onClose;
                MyTreeStep step = this.step;
                // A new StepCardContent is built on each run, but rememberComposableLambda keeps
                // one ComposableLambda under the same key across recompositions and updates it
                // with the latest block.
                kotlin.jvm.functions.Function2 describeContentsLambda = new StepCardContent(onClose, step, progress, onNext);
                // The remembered lambda is the fourth argument; the literals 3078 and 6 are passed
                // through unchanged.
                A.e_2.a(tmp4_modifier, null, false, ComposableLambdaKt.rememberComposableLambda(-1383708491, true, describeContentsLambda, $composer, 54), $composer, 3078, 6);
            }
        } else {
            // This branch repeats the layout code of the non-skipping branch above, so a change to
            // the modifier, the card arguments or the key must be made in both copies.
            Modifier tmp4_modifier2 = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), 24);
            double progress2 = this.progress;
            kotlin.jvm.functions.Function0 onNext2 = this.onNext;
            kotlin.jvm.functions.Function0 onClose2 = this.onClose;
            MyTreeStep step2 = this.step;
            kotlin.jvm.functions.Function2 describeContentsLambda2 = new StepCardContent(onClose2, step2, progress2, onNext2);
            A.e_2.a(tmp4_modifier2, null, false, ComposableLambdaKt.rememberComposableLambda(-1383708491, true, describeContentsLambda2, $composer, 54), $composer, 3078, 6);
        }
        return Unit.INSTANCE;
    }
}

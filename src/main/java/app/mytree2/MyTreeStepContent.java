/*
 * Captures start and stop callbacks, a step and its progress. When invoked, it renders
 * MyTreeStepComposables.MyTreeStatusDialog with them and the given composer.
 */
package app.mytree2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrifen.android.mytree.shared.domain.model.MyTreeStep;

import app.compose2.MyTreeStepComposables;

import kotlin.Unit;

public final class MyTreeStepContent implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onStop;
    public final MyTreeStep step;
    public final double progress;

    /**
     * changedFlags is accepted but not stored; the flags sent down are always computed from the
     * constant 1.
     */
    public MyTreeStepContent(kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onStop, MyTreeStep step, double progress, int changedFlags) {
        super();
        this.onStart = onStart;
        this.onStop = onStop;
        this.step = step;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        // p1 is ignored, so the caller's changed flags never reach MyTreeStatusDialog.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        MyTreeStep step = this.step;
        double progress = this.progress;
        MyTreeStepComposables.MyTreeStatusDialog(this.onStart, this.onStop, step, progress, $composer, i);
        return Unit.INSTANCE;
    }
}

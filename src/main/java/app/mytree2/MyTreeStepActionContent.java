/*
 * Captures a step, its progress, an enabled flag and a click callback. When invoked, it passes
 * them with the given composer to MyTreeStepComposables.MyTreeStepAction.
 */
package app.mytree2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrifen.android.mytree.shared.domain.model.MyTreeStep;

import app.compose2.MyTreeStepComposables;

import kotlin.Unit;

public final class MyTreeStepActionContent implements kotlin.jvm.functions.Function2 {

    public final MyTreeStep step;
    public final double progress;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * changedFlags is accepted but not stored; the flags sent down come from updateChangedFlags(1)
     * on each call.
     */
    public MyTreeStepActionContent(MyTreeStep step, double progress, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changedFlags) {
        super();
        this.step = step;
        this.progress = progress;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        // The flag value is the same on every invocation, whatever p1 holds.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        boolean enabled = this.enabled;
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        MyTreeStepComposables.MyTreeStepAction(this.step, this.progress, enabled, onClick, $composer, i);
        return Unit.INSTANCE;
    }
}

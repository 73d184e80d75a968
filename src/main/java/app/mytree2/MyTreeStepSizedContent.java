/*
 * Captures a modifier, progress, step, width and height. When invoked, it renders
 * MyTreeStepComposables.MyTreeStepProgress with them and the given composer. Unlike the other step
 * content classes, it keeps the caller's changedFlags and feeds them into the flags passed down.
 */
package app.mytree2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrifen.android.mytree.shared.domain.model.MyTreeStep;

import app.compose2.MyTreeStepComposables;

import kotlin.Unit;

public final class MyTreeStepSizedContent implements kotlin.jvm.functions.Function2 {

    public final Modifier modifier;
    public final double progress;
    public final com.galrifen.android.mytree.shared.domain.model.MyTreeStep step;
    public final float width;
    public final float height;
    public final int changedFlags;

    public MyTreeStepSizedContent(Modifier modifier, double progress, com.galrifen.android.mytree.shared.domain.model.MyTreeStep step, float width, float height, int changedFlags) {
        super();
        this.modifier = modifier;
        this.progress = progress;
        this.step = step;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        // The low bit is forced on before updateChangedFlags; for example, changedFlags 6 becomes
        // 6 | 1 = 7, while an odd value such as 5 is unchanged by the OR.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        float width = this.width;
        float height = this.height;
        MyTreeStepComposables.MyTreeStepProgress(this.modifier, this.progress, this.step, width, height, $composer, i);
        return Unit.INSTANCE;
    }
}

/*
 * Stores the arguments of androidx.datastore.preferences.protobuf.w0_2.e and replays that call
 * with a Composer. The modifier, two color longs and three floats pass through unchanged.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressBarLambda implements Function2 {
    public final Modifier modifier;
    public final long xColor;
    public final long contentColor;
    public final float width;
    public final float height;
    public final float elevation;

    /**
     * The xChanged argument is not kept. The mask passed on replay is the constant 7 adjusted by
     * updateChangedFlags, whatever the creator supplied.
     */
    public ProgressBarLambda(Modifier modifier, long argX, long contentColor, float width, float height, float elevation,
            int xChanged) {
        this.modifier = modifier;
        this.xColor = argX;
        this.contentColor = contentColor;
        this.width = width;
        this.height = height;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        float height = this.height;
        float elevation = this.elevation;
        androidx.datastore.preferences.protobuf.w0_2.e(modifier, xColor, contentColor, width, height, elevation,
                composer, changed);
        return Unit.INSTANCE;
    }
}

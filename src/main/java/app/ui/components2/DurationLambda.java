/*
 * Re-runs ComposeScreensKt.CheckpointIcon with a stored modifier, enabled flag and two long times
 * as a Compose restart lambda.
 */
package app.ui.components2;

import app.compose2.ComposeScreensKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DurationLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final long startTime;
    public final long endTime;

    /**
     * The trailing int is accepted but not stored, so it has no effect on invoke.
     */
    public DurationLambda(Modifier modifier, boolean enabled, long startTime, long endTime, int i) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer composer2 = (Composer) composer;
        ((Integer) unused).getClass();
        // The flags word is just the force bit 1, so no change state from the caller carries over
        // to the restart.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeScreensKt.CheckpointIcon(this.modifier, this.enabled, this.startTime, this.endTime, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Holds one double and, when invoked with a composer, renders pointBadge for that value.
 */
package app.compose.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** Lambda that renders the point badge for a fixed value. */
public final class DoubleLambda implements kotlin.jvm.functions.Function2 {
    public final double value;

    public DoubleLambda(double value, int unused) {
        this.value = value;
    }

    /**
     * The composer comes from the first argument; the second must be a non-null Integer, or the
     * cast or getClass throws, and its value is never read.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer $composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        app.compose.util.RedemptionComposablesKt.pointBadge(this.value, $composer, $changed);
        return Unit.INSTANCE;
    }
}

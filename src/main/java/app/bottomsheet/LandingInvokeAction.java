/*
 * Compose lambda that calls LandingScreen.landingHostContent again with the captured host and
 * event callback; both mode branches are identical.
 */
package app.bottomsheet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class LandingInvokeAction implements Function2 {

    public final int mode;

    public final LandingHost host;

    public final Function1 onEvent;

    /**
     * Change mask captured from the original call, used again each time this lambda runs.
     */
    public final int changed;

    public LandingInvokeAction(LandingHost landingHost, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.host = landingHost;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        LandingHost landingHost = this.host;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // OR-ing with 1 sets the lowest bit before updateChangedFlags converts the mask.
                // For example, a captured 0 becomes 1 and a captured 6 becomes 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LandingScreen.landingHostContent(landingHost, this.onEvent, composer, flags);
                return unit;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LandingScreen.landingHostContent(landingHost, this.onEvent, composer, flags2);
                return unit;
        }
    }
}

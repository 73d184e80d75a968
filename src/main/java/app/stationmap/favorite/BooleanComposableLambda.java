/*
 * Wraps a boolean as a Compose content lambda that renders FavoriteStationScreen for that flag
 * when it is called with a Composer.
 */
package app.stationmap.favorite;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BooleanComposableLambda implements kotlin.jvm.functions.Function2 {
    public final boolean flag;

    /**
     * The changed argument is not stored.
     */
    public BooleanComposableLambda(boolean flag, int changed) {
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is read but ignored, and the callee always gets updateChangedFlags(1).
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        FavoriteStationScreens.FavoriteStationScreen(this.flag, composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}

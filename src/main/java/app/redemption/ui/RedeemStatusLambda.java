/*
 * Compose content lambda that captures a RedeemStatus, three booleans and a click callback, and on
 * each invoke redraws ScreenComposables.RedeemStatusBadge with them and the supplied Composer.
 */
package app.redemption.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose2.ScreenComposables;
import com.galrifen.android.redemption.domain.model.RedeemStatus;

public final class RedeemStatusLambda implements kotlin.jvm.functions.Function2 {

    public final RedeemStatus status;

    public final boolean isLoading;

    public final kotlin.jvm.functions.Function0 onClick;

    public final boolean isEnabled;

    public final boolean isVisible;

    /**
     * The booleans map by position to isLoading, isEnabled and isVisible; because they share a
     * type, a swapped argument still compiles but changes what the badge shows.
     */
    public RedeemStatusLambda(RedeemStatus redeemStatus, boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function0 function0, int i) {
        this.status = redeemStatus;
        this.isLoading = z;
        this.isEnabled = z2;
        this.isVisible = z3;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ScreenComposables.RedeemStatusBadge(this.status, this.isLoading, this.isEnabled, this.isVisible, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}

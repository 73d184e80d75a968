/*
 * Replays one of two ScreenNavigatorHelper composables for the stored LandingScreen. Index 0 calls
 * LandingScreenContent, and any other index calls LandingScreenItem.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.util.ScreenNavigatorHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderLambda implements Function2 {
    public final int index;
    public final LandingScreen item;

    /**
     * The flags argument is not kept. Both branches pass updateChangedFlags(9) instead of a caller
     * mask.
     */
    public SliderLambda(LandingScreen item, int flags, int index) {
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i9;
        switch (index) {
            case 0:
                i9 = RecomposeScopeImplKt.updateChangedFlags(9);
                ScreenNavigatorHelper.LandingScreenContent(item, composer, i9);
                return Unit.INSTANCE;
            default:
                i9 = RecomposeScopeImplKt.updateChangedFlags(9);
                ScreenNavigatorHelper.LandingScreenItem(item, composer, i9);
                return Unit.INSTANCE;
        }
    }
}

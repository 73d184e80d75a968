/*
 * Draws a spacer of the stored size v, with index choosing one of six composables. Index 0 calls
 * ScaffoldHelper.Spacer and 1 calls ComposeParcelUtils.VerticalSpacer. Indices 2 and 3 call
 * MyTreeScreens' vertical and horizontal spacers, 4 calls ComposeHelpers.VerticalSpacer, and any
 * other value calls ComposeSpacers.VerticalSpacer. Every branch passes the same mask,
 * updateChangedFlags(7).
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose2.ComposeSpacers;
import app.mytree.ui.MyTreeScreens;
import app.station.ui.ComposeHelpers;
import app.ui.screens2.ComposeParcelUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.util.ScaffoldHelper;

public final class IconLambda implements Function2 {
    public final int index;
    public final float v;

    /**
     * The flags argument is not kept; only index and v are stored, so the mask used later never
     * depends on the creator.
     */
    public IconLambda(int flags, float v, int index) {
        this.index = index;
        this.v = v;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int xChanged;
        float size;
        int index = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Any index outside 0 to 4, including a negative one, falls to the default branch.
        switch (index) {
            case 0:
                // The constant 7 takes the place of any caller mask; its lowest bit is already
                // set.
                xChanged = RecomposeScopeImplKt.updateChangedFlags(7);
                size = v;
                ScaffoldHelper.Spacer(size, composer, xChanged);
                return Unit.INSTANCE;
            case 1:
                xChanged = RecomposeScopeImplKt.updateChangedFlags(7);
                size = v;
                ComposeParcelUtils.VerticalSpacer(size, composer, xChanged);
                return Unit.INSTANCE;
            case 2:
                xChanged = RecomposeScopeImplKt.updateChangedFlags(7);
                size = v;
                MyTreeScreens.VerticalSpacer(size, composer, xChanged);
                return Unit.INSTANCE;
            case 3:
                xChanged = RecomposeScopeImplKt.updateChangedFlags(7);
                size = v;
                MyTreeScreens.HorizontalSpacer(size, composer, xChanged);
                return Unit.INSTANCE;
            case 4:
                xChanged = RecomposeScopeImplKt.updateChangedFlags(7);
                size = v;
                ComposeHelpers.VerticalSpacer(size, composer, xChanged);
                return Unit.INSTANCE;
            default:
                xChanged = RecomposeScopeImplKt.updateChangedFlags(7);
                size = v;
                ComposeSpacers.VerticalSpacer(size, composer, xChanged);
                return Unit.INSTANCE;
        }
    }
}

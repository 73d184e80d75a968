/*
 * Re-invokes StatusLabel with the modifier, oil price and three flags it captured, so the
 * composable can be restarted on recomposition with the same inputs.
 */
package app.oilprice;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import oilprice.model.OilPriceEntity;

import app.station.ui.RedemptionComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentAction implements Function2 {

    public final Modifier modifier;

    public final OilPriceEntity oilPrice;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    /**
     * changed carries the caller's change bitmask and defaults the mask of parameters left at
     * their default values; both are forwarded on restart.
     */
    public final int changed;

    public final int defaults;

    public ComposeContentAction(Modifier modifier, OilPriceEntity oilPriceEntity, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int changed, int defaults) {
        this.modifier = modifier;
        this.oilPrice = oilPriceEntity;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Throws NullPointerException on a null Integer; the value is otherwise unused.
        num.getClass();
        // Setting bit 0 of changed before updateChangedFlags forces the restarted call to
        // recompose rather than skip; for example, a captured changed of 6 becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RedemptionComposablesKt.StatusLabel(this.modifier, this.oilPrice, this.firstFlag, this.secondFlag, this.thirdFlag, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}

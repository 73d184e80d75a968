/*
 * Callback taking a Composer and an int that draws OilPriceComposables.priceContent from values
 * captured at construction: a campaign State, a double total, items, click and select handlers and
 * a MutableState. The int argument is ignored, and both cases call priceContent with the same
 * arguments.
 */
package app.home.menu;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose2.OilPriceComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowPriceLambda implements Function2 {
    /**
     * Holds the variant chosen at construction; it only selects the switch branch and is not
     * forwarded.
     */
    public final int $$changed;
    public final androidx.compose.runtime.State $campaign;
    /**
     * Passed to priceContent unchanged as its second argument.
     */
    public final double $totalValue;
    public final List items;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final kotlin.jvm.functions.Function4 $onSelect;
    public final androidx.compose.runtime.MutableState $state;

    public ShowPriceLambda(androidx.compose.runtime.State campaign, double totalValue, List items, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function4 onSelect, androidx.compose.runtime.MutableState state, int flags, int variant) {
        this.$$changed = variant;
        this.$campaign = campaign;
        this.$totalValue = totalValue;
        this.items = items;
        this.$onClick = onClick;
        this.$onSelect = onSelect;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$$changed) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags are the constant 7 passed through updateChangedFlags, not the caller's
                // flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                OilPriceComposables.priceContent(this.$campaign, this.$totalValue, this.items, this.$onClick, this.$onSelect, this.$state, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(7);
                kotlin.jvm.functions.Function4 onSelect = this.$onSelect;
                OilPriceComposables.priceContent(this.$campaign, this.$totalValue, this.items, this.$onClick, onSelect, this.$state, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}

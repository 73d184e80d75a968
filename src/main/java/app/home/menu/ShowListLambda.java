/*
 * Callback taking a Composer and an int that draws AccountUiComponents.campaignList from captured
 * items, a click handler, a four-argument select handler and a MutableState. The int argument is
 * discarded, and both switch cases make the same call.
 */
package app.home.menu;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose2.AccountUiComponents;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowListLambda implements Function2 {
    /**
     * Stores the constructor's variant, not change flags; it only chooses between two cases that
     * make the same call.
     */
    public final int $$changed;
    public final List items;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final kotlin.jvm.functions.Function4 $onSelect;
    public final androidx.compose.runtime.MutableState $state;

    public ShowListLambda(List items, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function4 onSelect, androidx.compose.runtime.MutableState state, int flags, int variant) {
        this.$$changed = variant;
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
                // campaignList always receives updateChangedFlags(7), a constant, so no caller's
                // change flags reach it.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                List items = this.items;
                kotlin.jvm.functions.Function1 onClick = this.$onClick;
                AccountUiComponents.campaignList(items, onClick, this.$onSelect, this.$state, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(7);
                kotlin.jvm.functions.Function4 onSelect = this.$onSelect;
                AccountUiComponents.campaignList(this.items, this.$onClick, onSelect, this.$state, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Callback taking a Composer and an int that draws HomeScreens.listView from values captured at
 * construction: a campaign State, a title, items, a click handler, a four-argument selection
 * handler and a MutableState. The int argument is read and ignored, and every variant runs the
 * same call.
 */
package app.home.menu;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.home.ui.HomeScreens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowCampaignLambda implements Function2 {
    /**
     * Holds the constructor's variant argument and only selects a switch case; it is not passed to
     * listView.
     */
    public final int $$changed;
    public final androidx.compose.runtime.State $campaign;
    public final String $title;
    public final List items;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final kotlin.jvm.functions.Function4 $onSelect;
    public final androidx.compose.runtime.MutableState $state;

    public ShowCampaignLambda(androidx.compose.runtime.State campaign, String title, List items, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function4 onSelect, androidx.compose.runtime.MutableState state, int flags, int variant) {
        this.$$changed = variant;
        this.$campaign = campaign;
        this.$title = title;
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
                // The change flags are fixed: updateChangedFlags always receives 7, with the low
                // three bits set, whatever the caller passed.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                String title = this.$title;
                androidx.compose.runtime.MutableState state = this.$state;
                HomeScreens.listView(this.$campaign, title, this.items, this.$onClick, this.$onSelect, state, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(7);
                String title2 = this.$title;
                kotlin.jvm.functions.Function4 onSelect = this.$onSelect;
                HomeScreens.listView(this.$campaign, title2, this.items, this.$onClick, onSelect, this.$state, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Function2 closure that reruns DetailTabs.TabRow with the captured tabs, selectedTab and
 * onTabSelected for whichever Composer it is given.
 */
package app.stationmap.detail;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.galrifen.android.stationmap.presentation.detail.StationMapDetailTab;

import kotlin.Unit;

public final class TabRowContent implements Function2 {
    public final int variant;
    public final List tabs;
    public final StationMapDetailTab selectedTab;
    public final Function1 onTabSelected;

    public TabRowContent(List list, StationMapDetailTab stationMapDetailTab, Function1 onTabSelected, int i, int variant) {
        this.variant = variant;
        this.tabs = list;
        this.selectedTab = stationMapDetailTab;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // The second argument is only cast to Integer and its value is ignored; a non-Integer
        // value throws ClassCastException.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Both branches make the same TabRow call with the same flags, so the value of variant has
        // no visible effect.
        switch(variant) {
            case 0: {
                // Flags are always RecomposeScopeImplKt.updateChangedFlags(1), whatever changed value the caller passed.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DetailTabs.TabRow(this.tabs, this.selectedTab, this.onTabSelected, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                StationMapDetailTab selectedTab = this.selectedTab;
                Function1 onTabSelected = this.onTabSelected;
                DetailTabs.TabRow(this.tabs, selectedTab, onTabSelected, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

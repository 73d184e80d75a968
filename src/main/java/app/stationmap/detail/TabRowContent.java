package app.stationmap.detail;

import java.util.List;

import Kg.c_2;
import Kg.e_2;

import com.galrifen.android.stationmap.presentation.detail.StationMapDetailTab;

import kotlin.Unit;

public final class TabRowContent implements e_2 {
    public final int variant;
    public final List tabs;
    public final StationMapDetailTab selectedTab;
    public final c_2 onTabSelected;

    public TabRowContent(List list, StationMapDetailTab stationMapDetailTab, c_2 onTabSelected, int i, int variant) {
        this.variant = variant;
        this.tabs = list;
        this.selectedTab = stationMapDetailTab;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        R.l_2 composer = (R.l_2) p1;
        ((Integer) p2).getClass();
        // Both branches call TabRow with the same list, tab, callback and flags, so variant does
        // not change the output.
        switch(variant) {
            case 0: {
                // Flags are always R.b_2.B(1), whatever changed value the caller passed.
                int changedFlags = R.b_2.B(1);
                DetailTabs.TabRow(this.tabs, this.selectedTab, this.onTabSelected, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = R.b_2.B(1);
                StationMapDetailTab selectedTab = this.selectedTab;
                c_2 onTabSelected = this.onTabSelected;
                DetailTabs.TabRow(this.tabs, selectedTab, onTabSelected, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

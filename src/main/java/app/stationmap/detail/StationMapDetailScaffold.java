package app.stationmap.detail;

import java.util.List;

import A.Q0;

import Kg.a_2;
import Kg.c_2;
import Kg.e_2;

import com.galrifen.android.stationmap.presentation.detail.StationMapDetailTab;

import app.station.ui.StationScreensKt;
import app.stationmap.model.StationDetail;

import kotlin.Unit;

/**
 * Calls StationMapDetailLayout again with every captured argument; only the composer is taken from
 * p1.
 */
public final class StationMapDetailScaffold implements e_2 {
    public final StationDetail state;
    public final List tabs;
    public final boolean isLoading;
    public final Q0 scrollState;
    public final StationMapDetailTab selectedTab;
    public final c_2 onTabSelected;
    public final c_2 onBackClick;
    public final c_2 onShareClick;
    public final c_2 onFilterClick;
    public final e_2 topBarContent;
    public final a_2 onRefresh;
    public final a_2 onItemClick;
    public final a_2 onRetry;
    public final int selectedIndex;

    public StationMapDetailScaffold(StationDetail state, List tabs, boolean isLoading, Q0 scrollState, StationMapDetailTab selectedTab, c_2 onTabSelected, c_2 onBackClick, c_2 onShareClick, c_2 onFilterClick, e_2 topBarContent, a_2 onRefresh, a_2 onItemClick, a_2 onRetry, int selectedIndex) {
        this.state = state;
        this.tabs = tabs;
        this.isLoading = isLoading;
        this.scrollState = scrollState;
        this.selectedTab = selectedTab;
        this.onTabSelected = onTabSelected;
        this.onBackClick = onBackClick;
        this.onShareClick = onShareClick;
        this.onFilterClick = onFilterClick;
        this.topBarContent = topBarContent;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        R.l_2 composer = (R.l_2) p1;
        ((Integer) p2).getClass();
        // The low bit is always set: 2 | 1 = 3 and 3 | 1 = 3. The result, after R.b_2.B, is the
        // single flags argument.
        int changedFlags = R.b_2.B(this.selectedIndex | 1);
        StationScreensKt.StationMapDetailLayout(this.state, this.tabs, this.isLoading, this.scrollState, this.selectedTab, this.onTabSelected, this.onBackClick, this.onShareClick, this.onFilterClick, this.topBarContent, this.onRefresh, this.onItemClick, this.onRetry, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

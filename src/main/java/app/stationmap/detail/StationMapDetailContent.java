/*
 * Function2 closure that captures every argument of StationScreensKt.StationMapDetailScreen and
 * replays that call each time it is invoked with a Composer. All fields are final and are set once
 * in the constructor. invoke ignores the incoming change value and instead derives both
 * changed-flag words from the two stored ints, so the screen receives the same inputs on every
 * replay.
 */
package app.stationmap.detail;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import A.Q0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.galrifen.android.stationmap.presentation.detail.StationMapDetailTab;

import app.station.ui.StationScreensKt;
import app.stationmap.model.StationDetail;

import kotlin.Unit;

public final class StationMapDetailContent implements Function2 {
    public final StationDetail state;
    public final List tabs;
    public final StationMapDetailTab selectedTab;
    public final boolean isLoading;
    public final Q0 scrollState;
    public final Function1 onTabSelected;
    public final Function1 onBackClick;
    public final Function1 onShareClick;
    public final Function1 onFilterClick;
    public final Function2 topBarContent;
    public final Function0 onRefresh;
    public final Function0 onItemClick;
    public final Function0 onRetry;
    /**
     * Passed through, with its low bit forced on, as the first changed-flags word of the screen
     * call.
     */
    public final int selectedIndex;
    /**
     * Passed through unchanged to updateChangedFlags as the second changed-flags word.
     */
    public final int pageCount;

    public StationMapDetailContent(StationDetail state, List tabs, StationMapDetailTab selectedTab, boolean isLoading, Q0 scrollState, Function1 onTabSelected, Function1 onBackClick, Function1 onShareClick, Function1 onFilterClick, Function2 topBarContent, Function0 onRefresh, Function0 onItemClick, Function0 onRetry, int selectedIndex, int pageCount) {
        this.state = state;
        this.tabs = tabs;
        this.selectedTab = selectedTab;
        this.isLoading = isLoading;
        this.scrollState = scrollState;
        this.onTabSelected = onTabSelected;
        this.onBackClick = onBackClick;
        this.onShareClick = onShareClick;
        this.onFilterClick = onFilterClick;
        this.topBarContent = topBarContent;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.selectedIndex = selectedIndex;
        this.pageCount = pageCount;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is only cast to Integer and never read; a non-Integer value throws
        // ClassCastException before the screen is called.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The low bit is set before updateChangedFlags runs: a stored 4 becomes 5, and a stored 5
        // stays 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.selectedIndex | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.pageCount);
        // The arguments follow the constructor's order, with the composer and both flag words at
        // the end, so any parameter added to the screen must be added in the same position here.
        StationScreensKt.StationMapDetailScreen(this.state, this.tabs, this.selectedTab, this.isLoading, this.scrollState, this.onTabSelected, this.onBackClick, this.onShareClick, this.onFilterClick, this.topBarContent, this.onRefresh, this.onItemClick, this.onRetry, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}

/*
 * Function2 closure that captures every argument of StationScreensKt.StationMapDetailLayout and
 * replays that call each time it is invoked with a Composer. invoke ignores the incoming change
 * value and derives the single changed-flags word from the stored int, so each replay passes the
 * same inputs.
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

public final class StationMapDetailScaffold implements Function2 {
    public final StationDetail state;
    public final List tabs;
    public final boolean isLoading;
    public final Q0 scrollState;
    public final StationMapDetailTab selectedTab;
    public final Function1 onTabSelected;
    public final Function1 onBackClick;
    public final Function1 onShareClick;
    public final Function1 onFilterClick;
    public final Function2 topBarContent;
    public final Function0 onRefresh;
    public final Function0 onItemClick;
    public final Function0 onRetry;
    public final int selectedIndex;

    /**
     * The parameter order differs from StationMapDetailContent: here isLoading and scrollState
     * come before selectedTab, so call sites must follow this order rather than the screen's.
     */
    public StationMapDetailScaffold(StationDetail state, List tabs, boolean isLoading, Q0 scrollState, StationMapDetailTab selectedTab, Function1 onTabSelected, Function1 onBackClick, Function1 onShareClick, Function1 onFilterClick, Function2 topBarContent, Function0 onRefresh, Function0 onItemClick, Function0 onRetry, int selectedIndex) {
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
        // The second argument is only cast to Integer and never read; a non-Integer value throws
        // ClassCastException.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The low bit is forced on first, so a stored 2 becomes 3 and a stored 3 stays 3.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.selectedIndex | 1);
        StationScreensKt.StationMapDetailLayout(this.state, this.tabs, this.isLoading, this.scrollState, this.selectedTab, this.onTabSelected, this.onBackClick, this.onShareClick, this.onFilterClick, this.topBarContent, this.onRefresh, this.onItemClick, this.onRetry, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

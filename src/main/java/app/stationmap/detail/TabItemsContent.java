package app.stationmap.detail;

import java.util.List;

import androidx.compose.material3.a2_2;

import Kg.a_2;
import Kg.c_2;
import Kg.e_2;

import app.compose.screens.ListItemInvoker;

import com.galrifen.android.stationmap.presentation.detail.StationMapDetailTab;

import kotlin.Unit;

public final class TabItemsContent implements e_2 {
    public final List tabs;
    public final int selectedIndex;
    public final c_2 onTabSelected;

    public TabItemsContent(c_2 onTabSelected, List tabs, int selectedIndex) {
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        R.l_2 composer = (R.l_2) p1;
        int changed = ((Number)p2).intValue();
        if((changed & 3) != 2 || !((R.p_2) composer).y()) {
            List tabs = this.tabs;
            int index = 0;
            // index counts from 0 in list order and is the value compared with selectedIndex.
            for(Object item: tabs) {
                int nextIndex = index + 1;
                // If index has wrapped negative, Lf.a_2.E() is called, and throw null then raises
                // NullPointerException if that call returns.
                if(index < 0) {
                    Lf.a_2.E();
                    throw null;
                }
                StationMapDetailTab tab = (StationMapDetailTab)item;
                e0.p_2 modifier = androidx.compose.foundation.layout.c_2.e(e0.m_2.b, 28);
                int selectedIndex = this.selectedIndex;
                // Indexes are unique, so at most one tab is selected, and a selectedIndex of -1 or
                // at least the list size selects none.
                boolean selected = selectedIndex == index;
                R.p_2 composerImpl = (R.p_2) composer;
                composerImpl.U(-1746271574);
                c_2 onTabSelected = this.onTabSelected;
                // Uses | instead of ||, so h, j and f are all called on every pass, whatever the
                // earlier results.
                boolean invalid = composerImpl.h(onTabSelected) | composerImpl.j(tabs) | composerImpl.f(index);
                // Reuse the remembered click handler unless its inputs changed
                Object onClick = composerImpl.I();
                if(invalid || onClick == R.k_2.a) {
                    // The new handler captures this pass's index, 3, the callback and the list, so
                    // it must be rebuilt when any of them change.
                    onClick = new ListItemInvoker(index, 3, onTabSelected, tabs);
                    composerImpl.f0(onClick);
                }
                a_2 onClickAction = (a_2) onClick;
                composerImpl.q(false);
                a2_2.b(selected, onClickAction, modifier, false, Z.k_2.d(1937137575, new TabTitle(tab, selectedIndex, index), composerImpl), 0L, 0L, composerImpl, 24960);
                index = nextIndex;
            }
            return Unit.INSTANCE;
        }
        ((R.p_2) composer).O();
        return Unit.INSTANCE;
    }
}

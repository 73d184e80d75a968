/*
 * Composable body that, for each tab in list order, calls a2_2.b with whether that position equals
 * selectedIndex, a remembered click handler, and a TabTitle content lambda. The whole body is
 * skipped when Compose allows it. Each click handler is a ListItemInvoker built from the position,
 * onTabSelected and tabs, and is kept in composer memory inside a per-item replace group, so it is
 * rebuilt only when one of those inputs changes.
 */
package app.stationmap.detail;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import java.util.List;

import androidx.compose.material3.a2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.screens.ListItemInvoker;

import com.galrifen.android.stationmap.presentation.detail.StationMapDetailTab;

import kotlin.Unit;

public final class TabItemsContent implements Function2 {
    public final List tabs;
    public final int selectedIndex;
    public final Function1 onTabSelected;

    public TabItemsContent(Function1 onTabSelected, List tabs, int selectedIndex) {
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number)p2).intValue();
        // The body runs unless the low two bits of changed equal 2 and the composer is skipping;
        // for example, changed = 6 while skipping goes straight to skipToGroupEnd.
        if((changed & 3) != 2 || !((Composer) composer).getSkipping()) {
            List tabs = this.tabs;
            int index = 0;
            for(Object item: tabs) {
                int nextIndex = index + 1;
                // index counts up from 0 and can only go negative after int overflow, which needs
                // more than Integer.MAX_VALUE entries; that path calls Lf.a_2.E() and then throw
                // null.
                if(index < 0) {
                    Lf.a_2.E();
                    throw null;
                }
                StationMapDetailTab tab = (StationMapDetailTab)item;
                Modifier modifier = app.compose.util.DpModifiers.height(Modifier.Companion, 28);
                int selectedIndex = this.selectedIndex;
                // For an in-range selectedIndex exactly one position is selected (selectedIndex 1
                // marks the second tab); an out-of-range value such as -1 marks none.
                boolean selected = selectedIndex == index;
                Composer composerImpl = (Composer) composer;
                // Each iteration opens its own replace group, so every tab gets its own remembered
                // slot.
                composerImpl.startReplaceGroup(-1746271574);
                Function1 onTabSelected = this.onTabSelected;
                // The non-short-circuit | makes all three changed checks run on every iteration,
                // so each one records its current value.
                boolean invalid = composerImpl.changed(onTabSelected) | composerImpl.changedInstance(tabs) | composerImpl.changed(index);
                // Reuse the remembered click handler unless its inputs changed
                Object onClick = composerImpl.rememberedValue();
                if(invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ListItemInvoker(index, 3, onTabSelected, tabs);
                    composerImpl.updateRememberedValue(onClick);
                }
                Function0 onClickAction = (Function0) onClick;
                composerImpl.endReplaceGroup();
                // TabTitle receives the same selectedIndex and index, so the title color follows
                // the same equality as the selected flag.
                a2_2.b(selected, onClickAction, modifier, false, ComposableLambdaKt.rememberComposableLambda(1937137575, true, new TabTitle(tab, selectedIndex, index), composerImpl, 54), 0L, 0L, composerImpl, 24960);
                index = nextIndex;
            }
            return Unit.INSTANCE;
        }
        ((Composer) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

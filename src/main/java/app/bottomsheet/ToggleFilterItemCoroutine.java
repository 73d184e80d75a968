/*
 * Flips the applied flag of one quick filter and passes the change on. The target filter comes
 * from a ClickQuickFilterItem state. A linear scan finds the first entry with the same option key,
 * and a copy with the inverted flag is written back at that index. The new flag is recorded in
 * DefaultFilterOptionB, and whether any selection remains goes into isSelectingOrigin. Tracking
 * restarts whether or not a match was found.
 */
package app.bottomsheet;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ListIterator;

import app.stationmap.filter.QuickFilterState;
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOptionB;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ToggleFilterItemCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StationMapViewModel viewModel;
    public final StationMapState item;

    public ToggleFilterItemCoroutine(StationMapViewModel stationMapViewModel, StationMapState stationMapState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = stationMapViewModel;
        this.item = stationMapState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ToggleFilterItemCoroutine(viewModel, item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleFilterItemCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The stored state must be a ClickQuickFilterItem; any other type throws
        // ClassCastException here, and nothing catches it.
        ClickQuickFilterItem clickQuickFilterItem = (ClickQuickFilterItem) this.item;
        QuickFilterState quickFilterState = clickQuickFilterItem.target;
        StationMapViewModel stationMapViewModel = this.viewModel;
        c0.r_2 filterItems = stationMapViewModel.eventFlow;
        ListIterator it2 = filterItems.listIterator();
        // Counts positions until an entry's option key equals the target's, and falls to -1 when
        // the iterator runs out; for keys [a, b, c] and target b, i ends at 1.
        int i = 0;
        while (true) {
            if (it2.hasNext()) {
                if (((QuickFilterState) it2.next()).option.key.equals(quickFilterState.option.key)) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        // When no entry matches, nothing is updated, but restartTracking below still runs.
        if (i != -1) {
            QuickFilterState quickFilterState2 = (QuickFilterState) filterItems.get(i);
            // The new flag is the inverse of the stored entry's flag, not the clicked target's; an
            // entry with isApplied true becomes false.
            QuickFilterState quickFilterStateWithApplied = QuickFilterState.withApplied(quickFilterState2, !quickFilterState2.isApplied);
            stationMapViewModel.eventChannel.set(i, quickFilterStateWithApplied);
            // DefaultFilterOptionB is updated with the same key and new flag before hasSelection
            // is read, so the value pushed next reflects this toggle.
            DefaultFilterOptionB.INSTANCE.setFlag(quickFilterState.option.key, quickFilterStateWithApplied.isApplied);
            Boolean defaultFilterOptionBHasSelection = DefaultFilterOptionB.INSTANCE.hasSelection();
            stationMapViewModel.isSelectingOrigin.setValue(defaultFilterOptionBHasSelection);
        }
        stationMapViewModel.restartTracking(true);
        return kotlin.Unit.INSTANCE;
    }
}

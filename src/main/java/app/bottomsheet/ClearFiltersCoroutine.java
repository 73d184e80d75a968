/*
 * Resets the marker selection on the station map. Every marker in the filter container's state
 * flow goes into a new list with its selected flag set to false, and that list is published. The
 * code then clears the selected station id and sets the map status back to the partial threshold
 * value. All of this happens in one step, without suspending.
 */
package app.bottomsheet;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;

import app.flow.internal.CameraOwner;
import app.map.MarkerEntity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ClearFiltersCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StationMapViewModel viewModel;

    public ClearFiltersCoroutine(StationMapViewModel stationMapViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = stationMapViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearFiltersCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearFiltersCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        StationMapViewModel stationMapViewModel = this.viewModel;
        CameraOwner mapStationsFilterContainer = stationMapViewModel.stationFilters;
        kotlinx.coroutines.flow.MutableStateFlow state = mapStationsFilterContainer.state;
        // The flow's current value is read as an iterable of MarkerEntity; an element of another
        // type fails on the cast inside the loop.
        Iterable list = (Iterable) state.getValue();
        ArrayList arrayList = new ArrayList(wg.n_2.H(list, 10));
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            // Each marker goes into the new list as the result of withSelected with false, in its
            // original order; an empty state gives an empty list.
            arrayList.add(MarkerEntity.withSelected((MarkerEntity) it2.next(), false));
        }
        state.k(null, arrayList);
        // The selected id and map status are reset only after the rebuilt marker list has been
        // handed to the state flow.
        stationMapViewModel.selectedStationId.setValue(null);
        stationMapViewModel.mapStatus.setValue(BottomSheetDefaults.partialThreshold);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Coroutine body that flips the favourite flag of the first address entity in the detail view
 * model's search results, but only when either of the favourite view model's two states holds a
 * CategoryUiState. It finds the entity, copies it with the flag negated, and swaps the copy in at
 * the entity's position in both the stations list and stationList. create and invoke copy both
 * captured references into a fresh instance and run it once without suspending.
 */
package com.galrifen.android.stationmap.presentation.landing;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import uistate.CategoryUiState;
import app.stationmap.favorite.FavoriteViewModel;
import functions.Lambda2;
import stationmap.StationListItem;
import stationmap.StationMapDetailAddressEntity;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import snapshot.LifecycleOwnerHolder;
import app.stationmap.detail.StationMapDetailViewModel;

public final class ToggleSelectedItemSuspend extends SuspendLambda implements Lambda2 {
    public final FavoriteViewModel viewModel;
    public final StationMapDetailViewModel mapState;

    public ToggleSelectedItemSuspend(FavoriteViewModel favoriteViewModel, StationMapDetailViewModel stationMapDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = favoriteViewModel;
        this.mapState = stationMapDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleSelectedItemSuspend(this.viewModel, this.mapState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleSelectedItemSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If neither state holds a CategoryUiState, nothing changes and Unit is returned.
        if ((this.viewModel.pendingState.getValue() instanceof CategoryUiState) ||
                (this.viewModel.addResultState.getValue() instanceof CategoryUiState)) {
            StationMapDetailViewModel detailViewModel = this.mapState;
            ListIterator iterator = detailViewModel.searchResults.listIterator();
            Object next;
            while (true) {
                androidx.compose.ui.node.r_2 nodeIterator = (androidx.compose.ui.node.r_2) iterator;
                // Walks searchResults until the first StationMapDetailAddressEntity; if none is
                // found, next ends as null and no list is touched.
                if (!nodeIterator.hasNext()) {
                    next = null;
                    break;
                }
                next = nodeIterator.next();
                if (((StationListItem) next) instanceof StationMapDetailAddressEntity) {
                    break;
                }
            }
            StationListItem item = (StationListItem) next;
            if (item != null) {
                LifecycleOwnerHolder stationList = detailViewModel.stationList;
                // Both positions are looked up before either list is changed, so editing one list
                // cannot shift the index used for the other.
                int indexOf = stationList.indexOf(item);
                ArrayList stations = detailViewModel.stations;
                int indexOf1 = stations.indexOf(item);
                StationMapDetailAddressEntity entity = (StationMapDetailAddressEntity) item;
                boolean isFavorite = entity.isFavoriteStation;
                // Copies every field, including the current flag, and the next line negates it;
                // for example a favourite entity (true) is replaced by a copy holding false.
                StationMapDetailAddressEntity updated = new StationMapDetailAddressEntity(entity.remotePinIconUrl, entity.pinIconSource, entity.name, entity.distance, entity.latLngEntity, entity.address, entity.stationTime, entity.inthaninTime, entity.isStandAloneInthanin, isFavorite);
                updated.isFavoriteStation = !isFavorite;
                try {
                    // Removing then inserting at the same index puts the copy in the original's
                    // place: with the entity at 1 in [A, E, B] the list becomes [A, E', B]; if
                    // indexOf gave -1, remove throws and the catch leaves the list unchanged.
                    stations.remove(indexOf1);
                    stations.add(indexOf1, updated);
                } catch (Throwable e1) {
                    com.google.android.gms.measurement.internal.C_2.j();
                }
                // Kept in its own try, so a failure while updating stations does not stop
                // stationList from being updated.
                try {
                    stationList.remove(indexOf);
                    stationList.add(indexOf, updated);
                } catch (Throwable e1) {
                    com.google.android.gms.measurement.internal.C_2.j();
                }
            }
        }
        return Unit.INSTANCE;
    }
}

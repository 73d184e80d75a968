/*
 * Station screen contract that covers station lists from search and from nearby, list and map
 * modes, navigation, location permission and moves to a position.
 */
package com.garvora.galrifen.mvpvm.view;

import com.google.android.gms.maps.model.LatLng;
import com.garvora.galrifen.mvpvm.model.StationModel;
import com.garvora.galrifen.mvpvm.viewmodel.main.IStationViewModel;

import java.util.List;

public interface IStationView {

    void showStationFromSearch(List<StationModel> list);
    void showNearStation(List<IStationViewModel> viewModelList,
                         boolean isNext,
                         boolean showAlert);

    void showNearStationList();
    void showNearStationMap();

    /**
     * Overloaded on StationModel and LatLng, so a call with a bare null argument would not compile
     * because it is ambiguous.
     */
    void gotoStationDetailPage(StationModel model);
    void gotoStationDetailPage(LatLng latLng);

    void gotoSearchStationPage(LatLng centerMap);

    void gotoTravelPlanPage();

    void requestLocationPermission();
    void setMyLocationEnabled();
    void toLocation(LatLng position);
    void showCurrentLocation(LatLng position, boolean player);

    /**
     * These two PDPA calls are declared as separate members alongside requestLocationPermission.
     */
    void requestPDPALocationPermission();
    void checkPDPALocationPermission();
}

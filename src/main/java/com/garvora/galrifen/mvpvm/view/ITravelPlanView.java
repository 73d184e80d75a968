/*
 * Travel-plan screen contract that shows station view models, draws start and end markers, a
 * polyline and extra markers, and handles location permission and moves to a position.
 */
package com.garvora.galrifen.mvpvm.view;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.garvora.galrifen.mvpvm.model.StationModel;
import com.garvora.galrifen.mvpvm.viewmodel.main.IStationViewModel;

import java.util.List;

public interface ITravelPlanView {

    void showStationList(List<IStationViewModel> viewModelList);
    void gotoStationDetailPage(StationModel model);

    void requestLocationPermission();
    void setMyLocationEnabled();

    /**
     * isNeedShowFake is a flag passed along with the two endpoints; addFakeMarker adds one
     * position, while showFakeMaker takes a whole list.
     */
    void showMarker(LatLng startPoint, LatLng endPoint, boolean isNeedShowFake);
    void addFakeMarker(LatLng position);

    void showPolyLine(PolylineOptions polylineOptions);
    void showFakeMaker(List<LatLng> list);

    void toLocation(LatLng position);
}

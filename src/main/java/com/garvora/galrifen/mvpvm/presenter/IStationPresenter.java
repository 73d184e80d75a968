/*
 * Adds station map and list actions to the base callbacks: filtering, location permission, map
 * readiness and movement, station clicks, search, view swapping, travel plan, and resume and pause
 * hooks.
 */
package com.garvora.galrifen.mvpvm.presenter;

import com.google.android.gms.maps.model.LatLng;
import com.garvora.galrifen.mvpvm.model.StationModel;

import java.util.List;

public interface IStationPresenter extends IBasePresenter {

    void onFilterClicked();

    void onRequestPDPALocationPermission();

    void onGoogleMapReady();

    void onStationClicked(int position);

    void onRequestLocationPermissionSuccess();

    void onRequestLocationPermissionFail();

    void onNavArrowClicked(int position);

    void onResume();

    void onPause();

    void onTravelPlanClicked();

    /**
     * Repeats IBasePresenter's onDestroy, so one implementation serves both.
     */
    void onDestroy();

    void onSearchStationSuccess(List<StationModel> models);

    void search(String keyword);

    void onSwapViewClicked();

    /**
     * Receives a LatLng and an integer zoom level after the map moves.
     */
    void onMapMove(LatLng latLng, int zoom);
}

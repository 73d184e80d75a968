/*
 * Adds travel plan map callbacks to the base set: permission outcome, map readiness, station
 * clicks by position, and resume, pause and destroy hooks.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface ITravelPlanPresenter extends IBasePresenter {

    void onRequestLocationPermissionSuccess();

    void onRequestLocationPermissionFail();

    void onGoogleMapReady();

    void onStationClicked(int position);

    void onResume();

    void onPause();

    void onDestroy();

}

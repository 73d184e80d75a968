/*
 * Declares callbacks for map readiness, station clicks by position, and the outcome of a location
 * permission request.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface ISearchStationResultPresenter {

    void onGoogleMapReady();

    void onStationClicked(int position);

    void onRequestLocationPermissionSuccess();

    void onRequestLocationPermissionFail();

}

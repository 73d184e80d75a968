/*
 * Result screen contract that lists stations, opens a detail page by index, handles location
 * permission and moves to a LatLng.
 */
package com.garvora.galrifen.mvpvm.view;

import com.google.android.gms.maps.model.LatLng;

public interface ISearchStationResultView {

    void showStationList();
    void gotoStationDetailPage(int index);

    void requestLocationPermission();
    void setMyLocationEnabled();

    void toLocation(LatLng position);
}

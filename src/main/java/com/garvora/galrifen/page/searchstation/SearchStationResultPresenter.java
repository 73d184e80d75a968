/*
 * Drives the result map page through its view: once the map is ready it asks for location
 * permission, and the permission result decides whether the page shows the stations or closes.
 */
package com.garvora.galrifen.page.searchstation;

import android.content.DialogInterface;

import com.garvora.galrifen.GalrifenApplication;
import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.presenter.ISearchStationResultPresenter;
import com.garvora.galrifen.mvpvm.view.ISearchStationResultView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.page.base.TitlePresenter;

public class SearchStationResultPresenter<V extends ISearchStationResultView & ITitleView>
        extends TitlePresenter<V> implements ISearchStationResultPresenter {
    public SearchStationResultPresenter(V view) {
        super(view);
    }

    @Override
    public void onGoogleMapReady() {
        getBaseView().requestLocationPermission();
    }

    @Override
    public void onRequestLocationPermissionSuccess() {
        // Moves the camera to a fixed application location first; showStationList then animates it
        // to the stations when there are any.
        getBaseView().toLocation(GalrifenApplication.M_TOWER_LOCATION);
        getBaseView().setMyLocationEnabled();
        getBaseView().showStationList();
    }

    @Override
    public void onRequestLocationPermissionFail() {
        // Without permission the page shows an alert and finishes when the user dismisses it.
        showAlert(R.string.location_string_location_permission_fail)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
    }

    @Override
    public void onStationClicked(int index) {
        getBaseView().gotoStationDetailPage(index);
    }
}

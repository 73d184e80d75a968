/*
 * Drives the station screen, which has a map mode and a list mode. When the map is ready it has
 * the view check the location permission, then waits for a location fix. Stations are loaded near
 * that fix, around a moved map center, or by free-text search, each through a GetStationRequest
 * that reports back to this object. Responses pass through showNearStation, which drops stations
 * at (0,0), merges or replaces the shown list, and hands it to the view. mGetStationRequest holds
 * the request in flight and is cleared when its response arrives, which lets onResume resend a
 * load that onPause stopped.
 */
package com.garvora.galrifen.page.station;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Message;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.model.LatLng;
import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.cyneno.android.tool.os.UIHandler;
import com.garvora.galrifen.GalrifenApplication;
import com.garvora.galrifen.R;
import com.garvora.galrifen.api.GetStationRequest;
import com.garvora.galrifen.api.OnCancelApiListener;
import com.garvora.galrifen.dialog.GalrifenAlertDialog;
import com.garvora.galrifen.mvpvm.model.StationModel;
import com.garvora.galrifen.mvpvm.presenter.IStationPresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;
import com.garvora.galrifen.mvpvm.view.IStationView;
import com.garvora.galrifen.page.base.BasePresenter;
import com.garvora.galrifen.page.location.GalrifenLocationManager;
import com.garvora.galrifen.page.station.injection.StationModelConverter;
import com.garvora.galrifen.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class StationPresenter<T extends IStationView & IBaseView> extends BasePresenter<T> implements IStationPresenter, LocationListener, IApiRequest.OnApiResponseListener {

    /**
     * Message action for the GPS timeout: startLocationUpdate posts it and pauseLocationUpdate
     * removes it.
     */
    private static final int ACTION_GPS_TIMEOUT = 0x24;
    private static final int MODE_MAP = 0;
    private static final int MODE_LIST = 1;

    private List<StationModel> mStationListData = new ArrayList<>();
    /**
     * Names of the stations in mStationListData; showNearStation uses it to skip a station whose
     * name is already listed.
     */
    private ArrayList<String> tempStationName = new ArrayList<>();
    private GalrifenLocationManager mGalrifenLocationManager;
    private GetStationRequest mGetStationRequest;
    /**
     * Near-me builder made once. Each fix sets its location, and loadStation builds a fresh
     * request from it.
     */
    private GetStationRequest.Builder mBuilder;
    private LatLng mCurrentLatLng;
    /**
     * Stays true until a map move, search or search result; only while it is true does a location
     * fix trigger a near-me load.
     */
    private boolean mNeedFindNearMe = true;
    private int mCurrentMode = MODE_MAP;

    /**
     * Set by a map move. While it is true, showNearStation adds to the existing stations instead
     * of replacing them, and failed responses show no alert.
     */
    boolean mapMoveMode = false;
    /**
     * Last map center sent by onMapMove; both coordinates start at 0.
     */
    double mLatitude = 0;
    double mLongitude = 0;
    private boolean mIsFromSearch = false;

    /**
     * Fires 15 seconds after startLocationUpdate unless a fix or a pause removes it first. It
     * restarts updates, which posts the next timeout, so this repeats until a fix arrives.
     */
    private UIHandler mUIHandler = new UIHandler() {
        @Override
        protected boolean onHandlerMessage(Message message, int action) {
            pauseLocationUpdate();
            startLocationUpdate();
            return true;
        }
    };

    public StationPresenter(T baseView) {
        super(baseView);
        // Near-me builder with no location yet; onLocationChanged supplies one before loadStation
        // uses it.
        mBuilder = new GetStationRequest.Builder(getContext()).nearMe(true).setOnApiResponseListener(this);
    }

    @Override
    public void onResume() {
        // A live manager means no fix has arrived yet, so updates restart. A non-null request
        // means onPause stopped a load (near-me, map-move or search) before its response came, so
        // that same request is sent again.
        if (mGalrifenLocationManager != null) {
            startLocationUpdate();
        }
        if (mGetStationRequest != null) {
            mGetStationRequest.request();
        }
    }

    @Override
    public void onPause() {
        // The manager is kept, and stopLoadStation keeps mGetStationRequest, so onResume can
        // restart both.
        pauseLocationUpdate();
        stopLoadStation();
    }

    @Override
    public void doOnDestroy() {
        if (mGetStationRequest != null) {
            mGetStationRequest.stopRequest();
        }
    }

    @Override
    public void onGoogleMapReady() {
        getBaseView().checkPDPALocationPermission();
    }

    @Override
    public void onMapMove(LatLng pos, int radiance) {

        // Both coordinates must differ from the last center; a move in which either one stays
        // equal returns without a request. Since both start at 0, the first move passes unless a
        // coordinate is exactly 0.
        if (pos.latitude != mLatitude && pos.longitude != mLongitude) {
            mapMoveMode = true;
            mNeedFindNearMe = false;
            mLatitude = pos.latitude;
            mLongitude = pos.longitude;
        } else
            return;


        // Any load in flight, near-me or search, is stopped so only the latest center answers.
        if (mGetStationRequest != null)
            mGetStationRequest.stopRequest();

        GetStationRequest.Builder builder = new GetStationRequest.Builder(getContext())
                .nearMe(false)
                .freeText("")
                .radiance(radiance)
                .location(mLatitude, mLongitude)
                .setOnApiResponseListener(this);

        mGetStationRequest = builder.build();
        mGetStationRequest.request();

    }

    @Override
    public void onFilterClicked() {
        // mCurrentLatLng is null until the first fix, so the search page may get null.
        getBaseView().gotoSearchStationPage(mCurrentLatLng);
        // Cleared so the next response replaces the list instead of merging into it.
        mapMoveMode = false;
    }

    @Override
    public void onTravelPlanClicked() {
        getBaseView().gotoTravelPlanPage();
    }

    @Override
    public void onRequestPDPALocationPermission() {
        new GalrifenAlertDialog.Builder(getContext())
                .askPDPA(R.string.station_string_pdpa)
                .setOnClickListener((dialog, which) -> {
                    // Only the positive button leads to the permission request; other buttons just
                    // close the dialog.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        getBaseView().requestPDPALocationPermission();
                    }
                })
                .build().show();
    }

    @Override
    public void onRequestLocationPermissionSuccess() {
        getBaseView().setMyLocationEnabled();
        startLocationUpdate();
    }

    @Override
    public void onRequestLocationPermissionFail() {
        showAlert(R.string.location_string_location_permission_fail);
    }

    @Override
    public void onNavArrowClicked(int position) {
        // position indexes mStationListData and must be within its size.
        double lat = mStationListData.get(position).mStationLat;
        double lng = mStationListData.get(position).mStationLong;
        String name = mStationListData.get(position).name();
        // openGoogleMap returning false shows the no-map-app alert.
        if (!AppUtils.openGoogleMap(getContext(), lat, lng, name))
            showAlert(getContext().getString(R.string.station_string_no_google_map_app));
    }

    @Override
    public void onSwapViewClicked() {
        switch (mCurrentMode) {
            case MODE_MAP:
                mCurrentMode = MODE_LIST;
                getBaseView().showNearStationList();
                break;

            case MODE_LIST:
                mCurrentMode = MODE_MAP;
                getBaseView().showNearStationMap();
                break;
        }
    }

    @Override
    public void onStationClicked(int position) {
        getBaseView().gotoStationDetailPage(mStationListData.get(position));
    }

    @Override
    public void onSearchStationSuccess(List<StationModel> data) {
        // The flag routes the list to showStationFromSearch. With mapMoveMode false, these results
        // replace the current list.
        mIsFromSearch = true;
        mNeedFindNearMe = false;
        showNearStation(data, false);
    }

    @Override
    public void search(String freeText) {
        if (mGetStationRequest != null) {
            mGetStationRequest.stopRequest();
        }
        mIsFromSearch = true;
        mapMoveMode = false;
        mNeedFindNearMe = false;

        // mCurrentLatLng is set only by a location fix; before one arrives the search is sent
        // without a location.
        GetStationRequest.Builder builder = new GetStationRequest.Builder(getContext())
                .nearMe(false)
                .freeText(freeText)
                .setOnApiResponseListener(this);
        if (mCurrentLatLng != null) {
            builder.location(mCurrentLatLng.latitude, mCurrentLatLng.longitude);
        }

        GetStationRequest request = builder.build();
        mGetStationRequest = request;

        // Cancelling the progress dialog is handed to OnCancelApiListener with this request.
        showProgress().setOnCancelListener(new OnCancelApiListener(request));

        request.request();
    }


    /**
     * Both shown callers pass false for useData, so the list is replaced unless mapMoveMode is
     * set. Null or empty data leaves the list as it is, but the view is still updated.
     */
    private void showNearStation(List<StationModel> data, boolean useData) {
        if (data != null && data.size() > 0) {
            ArrayList<StationModel> removeStations = new ArrayList<>();

            // Stations at exactly (0,0) are collected first and removed in a second pass, because
            // removing inside this loop would throw ConcurrentModificationException. The passed
            // list itself is changed.
            for (StationModel station : data) {
                if (station.mStationLat == 0.0 && station.mStationLong == 0.0) {
                    removeStations.add(station);
                }
            }

            for (StationModel station : removeStations) {
                data.remove(station);
            }

            // Example: the list holds A and B, and a response brings B and C. In map-move mode the
            // result is A, B, C; otherwise it is B, C.
            if (useData == false && mapMoveMode == false) {
                mStationListData.clear();
                tempStationName.clear();
            }

            // An empty list takes every station, even repeated names. Otherwise a station is added
            // only when its name is new, which also skips repeats within data.
            if (mStationListData.isEmpty()) {
                for (StationModel station : data) {
                    mStationListData.add(station);
                    tempStationName.add(station.name());
                }
            } else {
                for (StationModel station : data) {
                    if (!tempStationName.contains(station.name())) {
                        mStationListData.add(station);
                        tempStationName.add(station.name());
                    }
                }
            }
        }
        // The search flag is consumed here, so only one result goes to the search display.
        if (mIsFromSearch) {
            mIsFromSearch = false;
            getBaseView().showStationFromSearch(mStationListData);
        } else
            getBaseView().showNearStation(new StationModelConverter(getContext()).convert(mStationListData), useData, mapMoveMode);
    }

    @Override
    public void onLocationChanged(Location location) {
        // One fix is enough: updates stop and the manager is dropped, so onResume does not restart
        // them.
        stopLocationUpdate();
        mapMoveMode = false;
        mCurrentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        mBuilder.location(mCurrentLatLng.latitude, mCurrentLatLng.longitude);
        getBaseView().showCurrentLocation(mCurrentLatLng, mNeedFindNearMe);
        // The near-me load, and the view's gotoStationDetailPage with the fix, run only while no
        // map move, search or search result has happened.
        if (mNeedFindNearMe) {
            loadStation();
            getBaseView().gotoStationDetailPage(mCurrentLatLng);
        }
    }

    private void loadStation() {
        // Each call builds a new request from the shared builder, which carries the latest fix.
        mGetStationRequest = mBuilder.build();
        mGetStationRequest.request();
    }

    private void stopLoadStation() {
        if (mGetStationRequest != null) {
            mGetStationRequest.stopRequest();
        }
    }

    private void startLocationUpdate() {
        if (mGalrifenLocationManager == null) {
            mGalrifenLocationManager = new GalrifenLocationManager(getContext());
            mGalrifenLocationManager.addLocationListener(this);
            // Falls back to GalrifenApplication.M_TOWER_LOCATION when there is no last known
            // location; the camera moves only when a new manager is created.
            LatLng latLng = GalrifenApplication.M_TOWER_LOCATION;
            Location location = mGalrifenLocationManager.getLastKnownLocation();
            if (location != null) {
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
            }

            // The camera moves only when a manager is newly created, not on restarts.
            getBaseView().toLocation(latLng);
        }

        mGalrifenLocationManager.startLocationUpdate();
        // Every start posts its own 15,000 ms timeout; pauseLocationUpdate removes all pending
        // ones.
        mUIHandler.sendEmptyMessageDelayed(ACTION_GPS_TIMEOUT, 15_000);
    }

    private void stopLocationUpdate() {
        pauseLocationUpdate();
        // Dropping the manager makes the next start create a new one and move the camera again.
        mGalrifenLocationManager = null;
    }

    private void pauseLocationUpdate() {
        mUIHandler.removeMessages(ACTION_GPS_TIMEOUT);
        if (mGalrifenLocationManager != null)
            mGalrifenLocationManager.stopLocationUpdate();
    }


    @Override
    public void onApiResponse(IApiResponse response) {
        // Only GetStationRequest responses are handled; any other source is ignored.
        if (response.isSource(GetStationRequest.TAG)) {
            // Cleared before anything else so onResume does not resend a request that has already
            // answered.
            mGetStationRequest = null;
            hideProgress();
            if (response.isSuccess()) {
                showNearStation(response.getDatas(), false);
            } else {
                // Failures during map-move loading are silent; other failures show the response's
                // error.
                if (mapMoveMode == false)
                    showAlert(response.getError());
            }
        }
    }
}

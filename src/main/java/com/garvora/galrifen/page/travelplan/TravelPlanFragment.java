/*
 * A map screen fragment that serves as the view for a travel plan presenter. It hosts a MapView
 * and carries the presenter's drawing requests onto the GoogleMap: route polyline, source and
 * target markers, station pins and camera moves. It reports map readiness, lifecycle changes,
 * station clicks and location permission results back to the presenter. The ChooseDestinationModel
 * given to create reaches the presenter when initPresenter builds it. Station markers are kept
 * both in insertion order and in a marker-to-view-model map, so info windows can fetch their data
 * and clicks become a list index.
 */
package com.garvora.galrifen.page.travelplan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.cyneno.android.tool.os.UIHandler;
import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.ChooseDestinationModel;
import com.garvora.galrifen.mvpvm.model.StationModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.ITravelPlanPresenter;
import com.garvora.galrifen.mvpvm.view.ITravelPlanView;
import com.garvora.galrifen.mvpvm.viewmodel.main.IStationViewModel;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.location.LocationPermissionAndEnableGPSActivity;
import com.garvora.galrifen.page.station.StationDetailFragment;
import com.garvora.galrifen.page.station.injection.IStationInfoProvider;
import com.garvora.galrifen.page.station.injection.StationInfoWindowAdapter;
import com.garvora.galrifen.utils.GoogleMapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TravelPlanFragment extends TitleProfileBarFragment implements ITravelPlanView, OnMapReadyCallback, IStationInfoProvider<IStationViewModel>, GoogleMap.OnInfoWindowClickListener {
    /**
     * Request code that links the activity started by requestLocationPermission to the branch in
     * onBaseActivityResult.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 2052;
    private MapView mMapView;
    private GoogleMap mGoogleMap;
    private ChooseDestinationModel mChooseDestinationModel;

    private ITravelPlanPresenter mTravelPlanPresenter;

    /**
     * Station markers in the order showStationList added them, appended across calls; a marker's
     * position here is the index onInfoWindowClick hands to the presenter.
     */
    private ArrayList<Marker> mMarkerList = new ArrayList<>();
    /**
     * Lookup from each station marker to its view model, read by getInfo when the info window
     * adapter asks for content.
     */
    private HashMap<Marker, IStationViewModel> mMarkerMapList = new HashMap<>();

    public static final TravelPlanFragment create(ChooseDestinationModel model) {
        TravelPlanFragment travelPlanFragment = new TravelPlanFragment();
        // The model is set straight on the field, and initPresenter reads it later when building
        // the presenter.
        travelPlanFragment.mChooseDestinationModel = model;
        return travelPlanFragment;
    }

    @Override
    protected View onCreateBodyView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.travel_plan_page_layout, viewGroup, false);
        mMapView = (MapView) view.findViewById(R.id.travel_plan_page_layout_mapview);
        getSubTitleView().setTitleText(R.string.travel_plan_string_title);
        showSubTitleView();

        // MapView needs its lifecycle forwarded by hand: onCreate gets the saved state bundle, and
        // onResume is called here as well as in onFragmentResume.
        mMapView.onCreate(bundle);
        mMapView.onResume();
        MapsInitializer.initialize(getActivity());
        // The map arrives later through onMapReady, so mGoogleMap stays null until then and the
        // drawing methods depend on it.
        mMapView.getMapAsync(this);
        return view;
    }

    @Override
    protected IBasePresenter initPresenter() {
        mTravelPlanPresenter = new TravelPlanPresenter(this, mChooseDestinationModel);
        return mTravelPlanPresenter;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // Info windows build their content through getInfo on this fragment, so only markers in
        // mMarkerMapList get station data.
        mGoogleMap.setInfoWindowAdapter(new StationInfoWindowAdapter(getActivity(), this));
        mGoogleMap.setOnInfoWindowClickListener(this);
        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);

        GoogleMapUtils.moveCurrentLocationButtonToBottom(mMapView);

        // The presenter is told only after mGoogleMap and its listeners are set, so any drawing it
        // asks for has a map to use.
        mTravelPlanPresenter.onGoogleMapReady();
    }

    @Override
    public void onPause() {
        // Pausing stops the map and presenter before super, while onResume runs super first,
        // giving the reverse order.
        onFragmentPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        mMapView.onResume();
        mTravelPlanPresenter.onResume();
    }

    @Override
    public void onFragmentPause() {
        mMapView.onPause();
        mTravelPlanPresenter.onPause();
        super.onFragmentPause();
    }

    @Override
    public void onDestroy() {
        mMapView.onDestroy();
        mTravelPlanPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public IStationViewModel getInfo(Marker marker) {
        // Returns null for any marker not added by showStationList, such as source, target or
        // other added markers.
        return mMarkerMapList.get(marker);
    }

    @Override
    public void onInfoWindowClick(final Marker marker) {
        // indexOf gives -1 for a marker that is not a station pin, and that -1 is passed on
        // unchanged.
        final int index = mMarkerList.indexOf(marker);

        // The presenter call is posted to run later through the UI handler, not inside the info
        // window click callback.
        new UIHandler().post(new Runnable() {
            @Override
            public void run() {
                mTravelPlanPresenter.onStationClicked(index);
            }
        });

    }

    @Override
    public void requestLocationPermission() {
        startActivityForResult(new Intent(getActivity(), LocationPermissionAndEnableGPSActivity.class), REQUEST_LOCATION_PERMISSION);
    }

    @Override
    public void setMyLocationEnabled() {
        mGoogleMap.setMyLocationEnabled(true);
    }

    @Override
    public void showPolyLine(PolylineOptions polylineOptions) {
        mGoogleMap.addPolyline(polylineOptions);
    }

    @Override
    public void showMarker(LatLng source, LatLng target, boolean isTaxi) {
        // For a taxi trip only the target gets a marker, yet the camera bounds below still include
        // the source.
        if(!isTaxi) {
            mGoogleMap.addMarker(new MarkerOptions()
                    .position(source));
        }

        mGoogleMap.addMarker(new MarkerOptions()
                .position(target));

        LatLngBounds.Builder builder = new LatLngBounds.Builder()
                .include(source)
                .include(target);
        // The camera fits both points with 100 pixels of padding around the bounds.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    @Override
    public void showFakeMaker(List<LatLng> locations) {
        // Markers added here are not tracked in mMarkerList or mMarkerMapList, so their info
        // window clicks give index -1.
        for(LatLng l : locations) {
            mGoogleMap.addMarker(new MarkerOptions()
                    .position(l));
        }
    }

    @Override
    public void addFakeMarker(LatLng location) {
        mGoogleMap.addMarker(new MarkerOptions()
                .position(location));
    }

    @Override
    public void showStationList(List<IStationViewModel> models) {
        // Nothing is drawn for a null or empty list, and earlier station markers are kept.
        if(models == null || models.size() <= 0)
            return;

        for(IStationViewModel model : models) {
            LatLng pos = model.position();
            Marker marker = mGoogleMap.addMarker(new MarkerOptions()
                    .position(pos)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_station_pin)));

            mMarkerList.add(marker);
            mMarkerMapList.put(marker, model);
        }
    }

    @Override
    public void gotoStationDetailPage(StationModel model) {
        pushFragment(StationDetailFragment.create(model, null, null));
    }

    @Override
    public void toLocation(LatLng latLng) {
        // Jumps without animation, centring on latLng at a fixed zoom level of 17.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
    }

    @Override
    protected boolean onBaseActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the permission request is handled here; every result, this one included, still goes
        // on to super.
        if(requestCode == REQUEST_LOCATION_PERMISSION) {
            if(resultCode == Activity.RESULT_OK) {
                mTravelPlanPresenter.onRequestLocationPermissionSuccess();
            } else {
                mTravelPlanPresenter.onRequestLocationPermissionFail();
            }
        }
        return super.onBaseActivityResult(requestCode, resultCode, data);
    }
}

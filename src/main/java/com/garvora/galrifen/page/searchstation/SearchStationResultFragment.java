/*
 * Shows the stations from a search as map markers and opens a station's detail page when a
 * marker's info window is clicked. The station list comes in through create and is converted to
 * view models in onActivityCreated, while the MapView is forwarded the fragment's lifecycle calls.
 * Once the map is ready the presenter is told, which leads to the location permission activity.
 * Its result goes back to the presenter, which then calls toLocation, setMyLocationEnabled and
 * showStationList. Markers are kept in a list, whose order gives the index for the detail page,
 * and in a map to the view model the info window shows.
 */
package com.garvora.galrifen.page.searchstation;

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
import com.cyneno.android.tool.os.UIHandler;
import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.StationModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.ISearchStationResultPresenter;
import com.garvora.galrifen.mvpvm.view.ISearchStationResultView;
import com.garvora.galrifen.mvpvm.viewmodel.main.IStationViewModel;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.location.LocationPermissionAndEnableGPSActivity;
import com.garvora.galrifen.page.station.StationDetailFragment;
import com.garvora.galrifen.page.station.injection.IStationInfoProvider;
import com.garvora.galrifen.page.station.injection.StationInfoWindowAdapter;
import com.garvora.galrifen.page.station.injection.StationModelConverter;
import com.garvora.galrifen.utils.GoogleMapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchStationResultFragment extends TitleProfileBarFragment
        implements ISearchStationResultView, OnMapReadyCallback, IStationInfoProvider<IStationViewModel>,
        GoogleMap.OnInfoWindowClickListener {
    /**
     * Request code checked in onBaseActivityResult to pick out the result of the permission
     * activity.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 0x804;

    private MapView mMapView;
    private GoogleMap mGoogleMap;

    private ISearchStationResultPresenter mSearchStationResultPresenter;

    /**
     * Raw results and their converted view models; both start as empty lists, so showStationList
     * and gotoStationDetailPage have a list even if create was not used.
     */
    private List<StationModel> mStationList = new ArrayList<>();
    private List<IStationViewModel> mIStationList = new ArrayList<>();
    /**
     * Filled in the same order as mIStationList, so a marker's index here is its station's index
     * in that list; the marker-to-view-model map serves getInfo.
     */
    private ArrayList<Marker> mMarkerList = new ArrayList<>();
    private HashMap<Marker, IStationViewModel> mMarkerMapList = new HashMap<>();

    public static final SearchStationResultFragment create(List<StationModel> stationModels) {
        SearchStationResultFragment f = new SearchStationResultFragment();
        // The list is kept by reference, not copied.
        f.mStationList = stationModels;
        return f;
    }

    public SearchStationResultFragment() {
        // require empty constructor
    }

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.search_station_result_page_layout, container, false);

        mMapView = rootView.findViewById(R.id.search_station_result_page_layout_mapview);
        // The MapView gets its onCreate with the saved state and is resumed at once; getMapAsync
        // then calls onMapReady later, and that is where the map is first used.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();
        MapsInitializer.initialize(getActivity());
        mMapView.getMapAsync(this);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // showStationList reads this converted list, so it has to be set before the permission
        // result reaches the presenter.
        mIStationList = new StationModelConverter(getContext()).convert(mStationList);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        // Pauses the map before the fragment's own pause; the null checks cover the time after
        // onDestroyView has cleared mMapView.
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mMapView != null) {
            // Destroys and drops the map view along with the fragment's view, so the other
            // lifecycle methods skip it from then on.
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapView != null) {
            mMapView.onLowMemory();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // Info windows take their content from getInfo through this adapter, and clicks on them
        // come to onInfoWindowClick.
        mGoogleMap.setInfoWindowAdapter(new StationInfoWindowAdapter(getActivity(), this));

        mGoogleMap.setOnInfoWindowClickListener(this);

        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);

        // move my location button
        GoogleMapUtils.moveCurrentLocationButtonToBottom(mMapView);

        // The presenter starts the permission flow only once the map exists, because toLocation,
        // setMyLocationEnabled and showStationList all use mGoogleMap.
        mSearchStationResultPresenter.onGoogleMapReady();
    }

    @Override
    public IStationViewModel getInfo(Marker marker) {
        // Returns null for a marker not added by showStationList.
        return mMarkerMapList.get(marker);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // indexOf gives -1 for a marker this fragment did not add, and that case is skipped.
        final int index = mMarkerList.indexOf(marker);
        if (index >= 0) {
            // Posting runs the navigation in a later pass of the UI thread instead of inside the
            // map's click callback.
            new UIHandler().post(new Runnable() {
                @Override
                public void run() {
                    mSearchStationResultPresenter.onStationClicked(index);
                }
            });
        }
    }

    @Override
    public void gotoStationDetailPage(int index) {
        // The marker index is looked up in mStationList, so this relies on the converter keeping
        // the order of mStationList.
        StationDetailFragment f = StationDetailFragment.create(mStationList.get(index), null, null);
        pushFragment(f);
    }

    @Override
    protected IBasePresenter initPresenter() {
        // The presenter is returned to the base class and also kept as its interface type for the
        // calls this fragment makes.
        SearchStationResultPresenter<SearchStationResultFragment> presenter = new SearchStationResultPresenter<>(this);
        mSearchStationResultPresenter = presenter;
        return presenter;
    }

    @Override
    public void requestLocationPermission() {
        Intent intent = new Intent(getActivity(), LocationPermissionAndEnableGPSActivity.class);
        startActivityForResult(intent, REQUEST_LOCATION_PERMISSION);
    }

    @Override
    protected boolean onBaseActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this request code is handled here, and every result, handled or not, still goes on
        // to the base class.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (resultCode == Activity.RESULT_OK) {
                mSearchStationResultPresenter.onRequestLocationPermissionSuccess();
            } else {
                mSearchStationResultPresenter.onRequestLocationPermissionFail();
            }
        }
        return super.onBaseActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setMyLocationEnabled() {
        // The presenter calls this only after the permission activity returns RESULT_OK.
        mGoogleMap.setMyLocationEnabled(true);
    }

    @Override
    public void showStationList() {
        // Each station's position goes into the bounds and gets a marker whose pin GoogleMapUtils
        // chooses from the view model; markers are appended to the lists, not replacing earlier
        // ones.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (mIStationList != null && mIStationList.size() > 0) {
            for (IStationViewModel stationViewModel : mIStationList) {
                LatLng latLng = stationViewModel.position();
                builder.include(latLng);

                Marker marker = mGoogleMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(GoogleMapUtils.getPinByBrandId(stationViewModel))));
                mMarkerList.add(marker);
                mMarkerMapList.put(marker, stationViewModel);
            }
        }

        // With no stations the bounds would be empty and building them would throw, so the camera
        // stays where toLocation put it. Otherwise any running animation is stopped and the camera
        // is fitted to every marker with 100 pixels of padding.
        if (mIStationList != null && mIStationList.size() > 0) {
            mGoogleMap.stopAnimation();
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        }
    }

    @Override
    public void toLocation(LatLng latLng) {
        // Jumps to the point at zoom level 17 without animating.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17.0F));
    }
}

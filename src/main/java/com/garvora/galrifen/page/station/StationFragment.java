/*
 * Shows nearby stations both as map pins and as a list, and forwards every user action (search,
 * view swap, filter, travel plan, pin, row and info-window taps, map pans) to a presenter, which
 * answers through the view methods here. The map loads asynchronously: onCreateBodyView starts the
 * MapView, and onMapReady stores the GoogleMap, wires its listeners and only then notifies the
 * presenter, so the methods that touch mGoogleMap depend on that callback having run.
 * showNearStation redraws the markers and the list from one station list. It keeps markers and
 * stations in the same index order, so a marker's position in mStationList locates its station.
 * Location access first checks a consent status, then launches a permission screen whose result
 * returns to the presenter. Camera idles that follow a user gesture can trigger a new area search,
 * filtered by distance, zoom and a time gap.
 */
package com.garvora.galrifen.page.station;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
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
import com.onetrust.otpublishers.headless.Public.OTEventListener;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.cyneno.android.tool.os.UIHandler;
import com.garvora.galrifen.GalrifenApplication;
import com.garvora.galrifen.R;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.mvpvm.model.StationModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.IStationPresenter;
import com.garvora.galrifen.mvpvm.view.IStationView;
import com.garvora.galrifen.mvpvm.viewmodel.main.IStationViewModel;
import com.garvora.galrifen.page.TabEventBus;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.location.LocationPermissionAndEnableGPSActivity;
import com.garvora.galrifen.page.searchstation.SearchStationFragment;
import com.garvora.galrifen.page.searchstation.SearchStationResultFragment;
import com.garvora.galrifen.page.station.injection.IStationInfoProvider;
import com.garvora.galrifen.page.station.injection.StationInfoWindowAdapter;
import com.garvora.galrifen.page.station.injection.StationListAdapter;
import com.garvora.galrifen.page.travelplan.ChooseDestinationFragment2;
import com.garvora.galrifen.utils.AppUtils;
import com.garvora.galrifen.utils.GoogleMapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own listener for the map, the list adapter, the search page, the editor and the
 * info-window adapter, so every callback lands on the methods below.
 */
public class StationFragment extends TitleProfileBarFragment implements IStationView, OnMapReadyCallback, StationListAdapter.StationListListener, SearchStationFragment.onSearchStationListener, IStationInfoProvider<IStationViewModel>, GoogleMap.OnInfoWindowClickListener, TextView.OnEditorActionListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowCloseListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener {

    /**
     * Argument key for the sor value, written in newInstance and read back in onAttach.
     */
    private static final String SOR = "sor";
    /**
     * View action ids given to registerViewAction and switched on in onHandlerViewAction; both
     * travel plan buttons share ACTION_TRAVEL_PLAN.
     */
    private static final int ACTION_SEARCH = 33;
    private static final int ACTION_SWAP_VIEW = 34;
    private static final int ACTION_FILTER = 35;
    private static final int ACTION_TRAVEL_PLAN = 36;
    /**
     * Request code for the permission activity; onBaseActivityResult reacts only to this code.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 2052;
    /**
     * Latitude offset added to a tapped pin in onMarkerClick, so the camera centres north of the
     * pin and the pin sits below screen centre; a pin at 13.70 gives a camera target of 13.74.
     */
    private static final double MAP_BASE_ADD_MORE_LAT = 0.04;
    /**
     * Zoom used together with that offset when a marker is tapped.
     */
    private static final float  MAP_BASE_ZOOM_LEVEL = 12.805716f;

    /**
     * Created in initPresenter; most view events are forwarded to it.
     */
    private IStationPresenter mMainPresenter;

    private View mDataListBody;
    private View mNoDataView;

    private ImageView mRightImageView;
    private EditText mFreeTextView;

    private StationListAdapter mStationListAdapter;
    private RecyclerView mStationListView;
    private List<IStationViewModel> mStationListData;

    private MapView mMapView;
    /**
     * Latest location from showCurrentLocation; when isShowMap is true it is added to the bounds
     * fitted around the stations.
     */
    private LatLng mMyLatLng;
    private GoogleMap mGoogleMap;
    /**
     * Markers currently on the map, in the same order as mStationListData, because both come from
     * one loop in showNearStationOnMap; null before the first non-empty list.
     */
    private ArrayList<Marker> mStationList;

    /**
     * Panel with the station's fuel and shop images, shown on marker tap and hidden on info-window
     * close or view swap.
     */
    private FrameLayout mOilDetails;
    /**
     * Six fuel image slots; INVISIBLE marks a slot as free in setOilDetailsData.
     */
    private ImageView mOilIv1, mOilIv2, mOilIv3, mOilIv4, mOilIv5, mOilIv6;
    private ImageView mStoreIv1, mStoreIv2, mStoreIv3;
    /**
     * Travel plan buttons; the first is shown only in map mode.
     */
    private ImageButton mBtnTravelPlan1, mBtnTravelPlan2;

    /**
     * Time of the last map-move call or throttled idle. Long.MIN_VALUE makes the first check pass,
     * since MIN_VALUE + 1000 is still negative and so below the current time.
     */
    private long lastCallMs = Long.MIN_VALUE;
    /**
     * Minimum gap in milliseconds between map-move searches in onCameraIdle.
     */
    private static int CAMERA_MOVE_REACT_THRESHOLD_MS = 1000;

    ArrayList<String> tempStationName = new ArrayList<>();

    /**
     * Visible bounds of the region last sent to the presenter; null until the first gesture-driven
     * idle.
     */
    private LatLngBounds currentCameraBounds;
    /**
     * Zoom at the last search, starting at 17, and compared for exact equality in onCameraIdle.
     */
    private float currentZoom = 17;
    /**
     * True only when the latest camera move started from a user gesture, so camera moves made in
     * code, such as the bounds fit, do not start searches.
     */
    private Boolean userGestured = false;

    /**
     * Links each marker to its station for the info-window adapter through getInfo; cleared and
     * refilled on every redraw.
     */
    private HashMap<Marker, IStationViewModel> mMarkerMapList;

    /**
     * Factory that stores sor in the arguments, to be picked up in onAttach.
     */
    public static StationFragment newInstance(String sor) {
        Bundle args = new Bundle();
        args.putString(SOR, sor);
        StationFragment fragment = new StationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty means no pending detail page; gotoStationDetailPage(LatLng) uses it once and then
     * clears it.
     */
    private String mSor = "";

    /**
     * Creates the list and map up front so getInfo and showNearStationOnMap never see null
     * collections, even before any data arrives.
     */
    public StationFragment() {
        mStationListData = new ArrayList<>();
        mMarkerMapList = new HashMap<Marker, IStationViewModel>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString returns null if the key is absent, so mSor can be null;
            // gotoStationDetailPage checks for that.
            mSor = bundle.getString(SOR);
        }
    }

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View bodyView = inflater.inflate(R.layout.station_page_layout, container, false);
        mMapView = (MapView) bodyView.findViewById(R.id.station_page_layout_mapview);
        mDataListBody = bodyView.findViewById(R.id.station_page_layout_relativelayout_detail);
        mNoDataView = bodyView.findViewById(R.id.station_page_layout_textview_nodata);
        mStationListView = (RecyclerView) bodyView.findViewById(R.id.station_page_layout_recyclerview_detail);
        mFreeTextView = (EditText) bodyView.findViewById(R.id.station_page_layout_edittext_freetext);
        mRightImageView = (ImageView) bodyView.findViewById(R.id.station_page_layout_imageview_swap);
        mOilDetails = bodyView.findViewById(R.id.station_oil_details_layout);

        mOilIv1 = bodyView.findViewById(R.id.station_oil_iv_1);
        mOilIv2 = bodyView.findViewById(R.id.station_oil_iv_2);
        mOilIv3 = bodyView.findViewById(R.id.station_oil_iv_3);
        mOilIv4 = bodyView.findViewById(R.id.station_oil_iv_4);
        mOilIv5 = bodyView.findViewById(R.id.station_oil_iv_5);
        mOilIv6 = bodyView.findViewById(R.id.station_oil_iv_6);
        mStoreIv1 = bodyView.findViewById(R.id.station_store_iv_1);
        mStoreIv2 = bodyView.findViewById(R.id.station_store_iv_2);
        mStoreIv3 = bodyView.findViewById(R.id.station_store_iv_3);
        mBtnTravelPlan1 = (ImageButton) bodyView.findViewById(R.id.btn_travel_plan);
        mBtnTravelPlan2 = (ImageButton) bodyView.findViewById(R.id.btn_travel_plan_2);

        // The keyboard's search key reaches onEditorAction, which runs the same search as the
        // search icon.
        mFreeTextView.setOnEditorActionListener(this);
        mStationListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Row taps and nav-arrow taps come back through onRecyclerElementClicked and
        // onNavArrowClicked as list indexes.
        mStationListView.setAdapter(mStationListAdapter = new StationListAdapter());
        mStationListAdapter.setStationListListener(this);

        // Clicks on these views arrive later as the action ids in onHandlerViewAction.
        registerViewAction(bodyView, R.id.station_page_layout_imageview_search, ACTION_SEARCH);
        registerViewAction(bodyView, R.id.station_page_layout_imageview_filter, ACTION_FILTER);
        registerViewAction(bodyView, R.id.station_page_layout_imageview_swap, ACTION_SWAP_VIEW);
        registerViewAction(bodyView, R.id.btn_travel_plan, ACTION_TRAVEL_PLAN);
        registerViewAction(bodyView, R.id.btn_travel_plan_2, ACTION_TRAVEL_PLAN);

        GalrifenApplication.initOTPreferenceCenterPublishers(getActivity());

        // The MapView needs its lifecycle forwarded by hand. It is created with the saved state
        // and resumed at once so it renders. getMapAsync then delivers onMapReady later, and
        // mGoogleMap stays null until that happens.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();
        MapsInitializer.initialize(getActivity());
        mMapView.getMapAsync(this);
        registerBackAction();
        return bodyView;
    }

    /**
     * Blank text sends no search, but the keyboard is hidden either way.
     */
    private void search() {
        String text = mFreeTextView.getText().toString();
        if (!text.isEmpty()) {
            mMainPresenter.search(text);
        }
        AppUtils.hideKeyboard(findFocusView());
    }

    @Override
    protected IBasePresenter initPresenter() {
        mMainPresenter = new StationPresenter(this);
        return mMainPresenter;
    }

    @Override
    public void onResume() {
        // Map and presenter resume happens in onFragmentResume, so the map is resumed in one place
        // whichever path resumes the page.
        super.onResume();
        onFragmentResume();
    }

    @Override
    public void onPause() {
        // Map and presenter pause before super, mirroring the resume order.
        onFragmentPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Null checks cover a fragment whose body view or presenter was never created; the map is
        // destroyed before the presenter and super.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mMainPresenter != null) {
            mMainPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (mMapView != null) {
            mMapView.onResume();
        }

        mMainPresenter.onResume();
    }

    @Override
    public void onFragmentPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        if (mMainPresenter != null) {
            mMainPresenter.onPause();
        }

        super.onFragmentPause();
    }

    @Override
    public void checkPDPALocationPermission() {
        if (this.isConsentStatus()) {
            this.requestLocationPermission();
        } else {
            mMainPresenter.onRequestPDPALocationPermission();
        }
    }

    @Override
    public void requestPDPALocationPermission() {
        // Opens the consent preference centre. Only accept-all, confirm-choices and
        // legitimate-interest changes react; the first always requests permission, and the other
        // two re-read the status first. Every other callback is ignored.
        OTPublishersHeadlessSDK otPublishersHeadlessSDK = new OTPublishersHeadlessSDK(Objects.requireNonNull(this.getContext()));

        otPublishersHeadlessSDK.addEventListener(Objects.requireNonNull(this.getActivity()), new OTEventListener() {
            @Override
            public void allSDKViewsDismissed(String s) {

            }

            @Override
            public void onHideBanner() {

            }

            @Override
            public void onShowBanner() {

            }

            @Override
            public void onHidePreferenceCenter() {

            }

            @Override
            public void onShowPreferenceCenter() {

            }

            @Override
            public void onPreferenceCenterAcceptAll() {
                // Accept-all requests permission without re-reading the consent status.
                StationFragment.this.requestLocationPermission();
            }

            @Override
            public void onPreferenceCenterConfirmChoices() {
                // After confirming choices the status is read again, and permission is requested
                // only if it is now 1.
                boolean isConsent = StationFragment.this.isConsentStatus();

                if (isConsent) {
                    StationFragment.this.requestLocationPermission();
                }
            }

            @Override
            public void onPreferenceCenterRejectAll() {

            }

            @Override
            public void onPreferenceCenterPurposeConsentChanged(String purposeId, int consentValue) {

            }

            @Override
            public void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int legitimateInterestValue) {
                // Same re-check as confirm-choices, done on each change of legitimate interest.
                boolean isConsent = StationFragment.this.isConsentStatus();

                if (isConsent) {
                    StationFragment.this.requestLocationPermission();
                }
            }

            @Override
            public void onBannerClickedAcceptAll() {

            }

            @Override
            public void onBannerClickedRejectAll() {

            }

            @Override
            public void onShowVendorList() {

            }

            @Override
            public void onHideVendorList() {

            }

            @Override
            public void onVendorConfirmChoices() {

            }

            @Override
            public void onVendorListVendorConsentChanged(String s, int i) {

            }

            @Override
            public void onVendorListVendorLegitimateInterestChanged(String s, int i) {

            }
        });

        // The listener is registered before the UI is shown, so it is in place for the first
        // callback.
        otPublishersHeadlessSDK.showPreferenceCenterUI(Objects.requireNonNull(this.getActivity()));
    }

    private boolean isConsentStatus() {
        // Reads the consent value for one fixed SDK id from a new SDK instance on each call; the
        // id is passed as is.
        OTPublishersHeadlessSDK otPublishersHeadlessSDK = new OTPublishersHeadlessSDK(Objects.requireNonNull(this.getActivity()));
        String sdkId = "966e0347-26fb-4810-9dae-272724ae80cc";
        int consent = otPublishersHeadlessSDK.getConsentStatusForSDKId(sdkId);

        // Only the value 1 counts as consent; any other value returns false.
        return consent == 1;
    }

    @Override
    public void requestLocationPermission() {
        Intent intent = new Intent(getActivity(), LocationPermissionAndEnableGPSActivity.class);
        startActivityForResult(intent, REQUEST_LOCATION_PERMISSION);
    }

    @Override
    public void setMyLocationEnabled() {
        // Either fine or coarse permission is enough. mGoogleMap is used unchecked, so this must
        // run after onMapReady.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void gotoSearchStationPage(LatLng latLng) {
        // Registers this fragment so the search page's results return through
        // onSearchStationSuccess.
        SearchStationFragment searchStationFragment = SearchStationFragment.create(latLng);
        searchStationFragment.setOnSearchStationListener(this);
        pushFragment(searchStationFragment);
    }

    @Override
    public void gotoTravelPlanPage() {
        GGTracker.getInstance().sendScreen("RouteScreen");
        pushFragment(new ChooseDestinationFragment2());
    }

    @Override
    public void gotoStationDetailPage(LatLng latLng) {
        // Opens the detail page by sor only while a non-empty sor is pending, then clears it so
        // later calls do nothing.
        if (mSor != null && !mSor.equals("")) {
            pushFragment(StationDetailFragment.create(null, mSor, latLng));
            mSor = "";
        }
    }

    @Override
    public void gotoStationDetailPage(StationModel stationModel) {
        pushFragment(StationDetailFragment.create(stationModel,null,null));
    }

    @Override
    public void toLocation(LatLng latLng) {
        // Jumps at once to the fixed street-level zoom 17, with no animation.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
    }

    @Override
    public void showCurrentLocation(LatLng latLng, boolean animateMap) {
        // The location is always stored for later bounds fits; the camera moves only when
        // animateMap is set.
        mMyLatLng = latLng;
        if (animateMap) {
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
        }
    }

    @Override
    public void showNearStation(List<IStationViewModel> stationList, boolean isShowMap, boolean keepMapPosition) {
        // Map first, then list, both from the same list, so the marker order and the row order
        // match.
        showNearStationOnMap(stationList, isShowMap, keepMapPosition);
        showNearStationOnList(stationList);
    }

    @Override
    public void showStationFromSearch(List<StationModel> stationList) {
        pushFragment(SearchStationResultFragment.create(stationList));
    }

    private void showNearStationOnList(List<IStationViewModel> stationList) {
        // The adapter receives the list even when it is null or empty; in that case the list hides
        // and the no-data view shows.
        mStationListAdapter.data(stationList);
        mStationListAdapter.notifyDataSetChanged();
        if (stationList != null && stationList.size() > 0) {
            mStationListView.setVisibility(View.VISIBLE);
            mNoDataView.setVisibility(View.GONE);
        } else {
            mStationListView.setVisibility(View.GONE);
            mNoDataView.setVisibility(View.VISIBLE);
        }
    }

    private void showNearStationOnMap(List<IStationViewModel> stationList, boolean isShowMap, boolean keepMapPosition) {
        // Old markers are removed from the map before the new list is drawn, so pins never pile up
        // across redraws.
        if (mStationList != null && mStationList.size() > 0) {
            for (Marker m : mStationList) {
                m.remove();
            }
            mStationList = null;
        }

        mMarkerMapList.clear();

        // On a null or empty list the map is left without pins, mStationList stays null and
        // mStationListData keeps its previous value.
        if (stationList != null && stationList.size() > 0) {
            mStationListData = stationList;
            mStationList = new ArrayList<Marker>();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // The user's location counts toward the fitted bounds only when isShowMap is set and a
            // location is known.
            if (isShowMap && mMyLatLng != null) {
                builder.include(mMyLatLng);
            }

            for (IStationViewModel station : stationList) {
                LatLng latLng = station.position();

                // The pin icon comes from GoogleMapUtils according to the station's brand.
                Marker marker = mGoogleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(GoogleMapUtils.getPinByBrandId(station))));

                mStationList.add(marker);
                builder.include(latLng);
                mMarkerMapList.put(marker, station);
            }

            // Stops any running camera animation, such as the one from showCurrentLocation, before
            // fitting bounds or leaving the position as it is.
            mGoogleMap.stopAnimation();

            // Fits every included point with 100 px padding; keepMapPosition leaves the camera
            // where the user put it.
            if (!keepMapPosition) {
                LatLngBounds bounds = builder.build();
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
            }
        }
    }

    @Override
    public void showNearStationMap() {
        // Map mode: the swap icon shows the list symbol, the list and detail panel hide, and the
        // first travel plan button appears.
        mRightImageView.setImageResource(R.drawable.ic_station_list);
        mDataListBody.setVisibility(View.GONE);
        mBtnTravelPlan1.setVisibility(View.VISIBLE);
        mOilDetails.setVisibility(View.GONE);

    }

    @Override
    public void showNearStationList() {
        // List mode is the inverse, except that the detail panel stays hidden in both modes.
        mRightImageView.setImageResource(R.drawable.ic_station_map);
        mDataListBody.setVisibility(View.VISIBLE);
        mBtnTravelPlan1.setVisibility(View.GONE);
        mOilDetails.setVisibility(View.GONE);
    }

    @Override
    protected boolean onHandlerViewAction(int actionId) {
        // ACTION_BACK, search and swap are consumed here and skip super. Filter and travel plan
        // also go to super and report false.
        switch (actionId) {
            // Back switches the app to the home tab through an EventBus event and does not pop
            // this page.
            case ACTION_BACK:
                EventBus.getDefault().post(new TabEventBus(TabEventBus.EVENT_CHANGE_TAB, TabEventBus.TAB_HOME));
                return true;
            case ACTION_SEARCH:
                search();
                return true;
            case ACTION_SWAP_VIEW:
                mMainPresenter.onSwapViewClicked();
                return true;
            case ACTION_FILTER:
                mMainPresenter.onFilterClicked();
                break;
            case ACTION_TRAVEL_PLAN:
                mMainPresenter.onTravelPlanClicked();
                break;
        }

        super.onHandlerViewAction(actionId);
        return false;
    }

    @Override
    protected boolean onBaseActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes pass straight to super, and the method returns super's result in
        // every case.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (resultCode == Activity.RESULT_OK) {
                mMainPresenter.onRequestLocationPermissionSuccess();
            } else {
                mMainPresenter.onRequestLocationPermissionFail();
            }
        }
        return super.onBaseActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // Zoom is limited to the range 10 to 20; the info-window adapter gets this fragment as its
        // provider and calls getInfo per marker.
        mGoogleMap.setMinZoomPreference(10F);
        mGoogleMap.setMaxZoomPreference(20F);
        mGoogleMap.setInfoWindowAdapter(new StationInfoWindowAdapter(getActivity(), this));
        mGoogleMap.setOnInfoWindowClickListener(this);
        mGoogleMap.setOnInfoWindowCloseListener(this);
        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
        mGoogleMap.setOnCameraIdleListener(this);
        mGoogleMap.setOnCameraMoveStartedListener(this);

        GoogleMapUtils.moveCurrentLocationButtonToBottom(mMapView);
        // Starts at a fixed position and animates out to zoom 12 before the presenter is notified.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(13.722947, 100.540562)));
        mGoogleMap.animateCamera(CameraUpdateFactory.zoomTo(12));

        // The presenter is called last, so anything it triggers finds the map and its listeners
        // already set.
        mMainPresenter.onGoogleMapReady();
    }

    @Override
    public void onRecyclerElementClicked(int index) {
        // The list index equals the station index, because the list and the map share one source
        // list.
        mMainPresenter.onStationClicked(index);
    }

    @Override
    public void onNavArrowClicked(int index) {
        mMainPresenter.onNavArrowClicked(index);
    }

    @Override
    public void onSearchStationSuccess(List<StationModel> stationModelList) {
        mMainPresenter.onSearchStationSuccess(stationModelList);
    }

    @Override
    public IStationViewModel getInfo(Marker marker) {
        // Returns null for any marker not added by showNearStationOnMap.
        return mMarkerMapList.get(marker);
    }

    @Override
    public void onInfoWindowClick(final Marker marker) {
        // A marker's index in mStationList is the station's index; -1, meaning an unknown marker,
        // is ignored.
        final int index = mStationList.indexOf(marker);
        if (index >= 0) {
            // The click is posted through UIHandler instead of handled inline, so the presenter
            // runs after this map callback returns.
            new UIHandler().post(new Runnable() {
                @Override
                public void run() {
                    mMainPresenter.onStationClicked(index);
                }
            });
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Only the search IME action is consumed; any other action returns false and keeps its
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        LatLng latLng = new LatLng(marker.getPosition().latitude + MAP_BASE_ADD_MORE_LAT, marker.getPosition().longitude);
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_BASE_ZOOM_LEVEL));
        marker.showInfoWindow();
        setOilDetailsData(marker);
        mOilDetails.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Fills the fuel slots and then the shop slots in order: the k-th image goes to the k-th slot,
     * because each image takes the first INVISIBLE slot. Slot 6 and shop slot 3 break the loop, so
     * with 8 fuel images only the first 6 show. With 2, slots 3 to 6 stay INVISIBLE.
     */
    private void setOilDetailsData(Marker marker) {
        resetOilNShopIv();
        // The marker index doubles as the index into mStationListData, since both lists come from
        // the same loop.
        int i = mStationList.indexOf(marker);
        if (mStationListData.get(i).gasImageList()!=null) {
            for (String gas : mStationListData.get(i).gasImageList()) {
                if (mOilIv1.getVisibility() == View.INVISIBLE) {
                    Glide.with(getContext()).load(gas).transition(DrawableTransitionOptions.withCrossFade()).into(mOilIv1);
                    mOilIv1.setVisibility(View.VISIBLE);
                    continue;
                }
                if (mOilIv2.getVisibility() == View.INVISIBLE) {
                    Glide.with(getContext()).load(gas).transition(DrawableTransitionOptions.withCrossFade()).into(mOilIv2);
                    mOilIv2.setVisibility(View.VISIBLE);
                    continue;
                }
                if (mOilIv3.getVisibility() == View.INVISIBLE) {
                    Glide.with(getContext()).load(gas).transition(DrawableTransitionOptions.withCrossFade()).into(mOilIv3);
                    mOilIv3.setVisibility(View.VISIBLE);
                    continue;
                }
                if (mOilIv4.getVisibility() == View.INVISIBLE) {
                    Glide.with(getContext()).load(gas).transition(DrawableTransitionOptions.withCrossFade()).into(mOilIv4);
                    mOilIv4.setVisibility(View.VISIBLE);
                    continue;
                }
                if (mOilIv5.getVisibility() == View.INVISIBLE) {
                    Glide.with(getContext()).load(gas).transition(DrawableTransitionOptions.withCrossFade()).into(mOilIv5);
                    mOilIv5.setVisibility(View.VISIBLE);
                    continue;
                }
                if (mOilIv6.getVisibility() == View.INVISIBLE) {
                    Glide.with(getContext()).load(gas).transition(DrawableTransitionOptions.withCrossFade()).into(mOilIv6);
                    mOilIv6.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

        if (mStationListData.get(i).shopInStationImageList()!=null) {
            for (String shop : mStationListData.get(i).shopInStationImageList()) {
                if (mStoreIv1.getVisibility() == View.INVISIBLE) {
                    Glide.with(getContext()).load(shop).transition(DrawableTransitionOptions.withCrossFade()).into(mStoreIv1);
                    mStoreIv1.setVisibility(View.VISIBLE);
                    continue;
                }
                if (mStoreIv2.getVisibility() == View.INVISIBLE) {
                    Glide.with(getContext()).load(shop).transition(DrawableTransitionOptions.withCrossFade()).into(mStoreIv2);
                    mStoreIv2.setVisibility(View.VISIBLE);
                    continue;
                }
                if (mStoreIv3.getVisibility() == View.INVISIBLE) {
                    Glide.with(getContext()).load(shop).transition(DrawableTransitionOptions.withCrossFade()).into(mStoreIv3);
                    mStoreIv3.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

    }

    private void resetOilNShopIv() {
        // INVISIBLE, not GONE, so empty slots keep their layout space and still count as free for
        // setOilDetailsData.
        mOilIv1.setVisibility(View.INVISIBLE);
        mOilIv2.setVisibility(View.INVISIBLE);
        mOilIv3.setVisibility(View.INVISIBLE);
        mOilIv4.setVisibility(View.INVISIBLE);
        mOilIv5.setVisibility(View.INVISIBLE);
        mOilIv6.setVisibility(View.INVISIBLE);
        mStoreIv1.setVisibility(View.INVISIBLE);
        mStoreIv2.setVisibility(View.INVISIBLE);
        mStoreIv3.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onInfoWindowClose(Marker marker) {
        // Closing the info window also hides the detail panel opened by the marker tap.
        mOilDetails.setVisibility(View.GONE);
    }

    @Override
    public void onCameraIdle() {
        // Idles after camera moves made in code are skipped, so the bounds fit done after loading
        // stations does not start another search.
        if(userGestured) {
            LatLngBounds latLngBounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
            float zoom = mGoogleMap.getCameraPosition().zoom;

            // The first gesture idle seeds the bounds with the current view, so the distance is 0.
            // Because currentZoom starts at 17, a first idle at zoom 12 still goes on to a search.
            if (currentCameraBounds == null)
                currentCameraBounds = latLngBounds;

            // Distance between the visible region and the last searched region
            int radiusKm = GoogleMapUtils.CalculationByDistance(latLngBounds);
            int betweenLatLngKm = GoogleMapUtils.CalculationByDistance(latLngBounds, currentCameraBounds);

            // The threshold uses integer division. With a radius of 10 km, a 4 km move at the same
            // zoom is skipped and a 6 km move goes on; with a radius of 5 the threshold is 2.
            if (betweenLatLngKm < radiusKm / 2 && currentZoom == zoom) {
                // Center does not move much, do not search
                return;
            }

            // Do not spam calls, apply a time threshold
            long currentMs = System.currentTimeMillis();
            // A dropped idle also moves lastCallMs forward. After a call at t=0, an idle at t=600
            // is dropped and sets 600, so an idle at t=1200 is dropped too, because 600+1000 is
            // greater than 1200.
            if (lastCallMs + CAMERA_MOVE_REACT_THRESHOLD_MS > currentMs) {
                lastCallMs = currentMs;
                return;
            }

            // The radius is sent in metres. The stored bounds and zoom change only after a call,
            // so later checks compare against the region actually searched.
            mMainPresenter.onMapMove(latLngBounds.getCenter(), radiusKm * 1000);
            lastCallMs = currentMs;
            currentCameraBounds = latLngBounds;
            currentZoom = zoom;
        }
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // Any other reason sets the flag to false, so the next idle is ignored unless a gesture
        // moved the camera.
        userGestured = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE;
    }


}

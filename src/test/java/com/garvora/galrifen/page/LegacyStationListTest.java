package com.garvora.galrifen.page;

import static com.garvora.galrifen.page.LegacyStartTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.StationModel;
import com.garvora.galrifen.mvpvm.viewmodel.main.IStationViewModel;
import com.garvora.galrifen.page.list.SubSelectorFragment;
import com.garvora.galrifen.page.location.GalrifenLocationManager;
import com.garvora.galrifen.page.location.LocationPermissionAndEnableGPSActivity;
import com.garvora.galrifen.page.main.Main2Activity;
import com.garvora.galrifen.page.searchstation.SearchStationFragment;
import com.garvora.galrifen.page.searchstation.SearchStationResultFragment;
import com.garvora.galrifen.page.station.StationDetailFragment;
import com.garvora.galrifen.page.station.StationFragment;
import com.garvora.galrifen.page.travelplan.ChooseDestinationFragment2;
import com.garvora.galrifen.page.travelplan.ChoosePointFragment;
import com.garvora.galrifen.page.travelplan.TravelPlanFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import stubs.backend.legacy.LegacyBackend;
import testing.ScreenDump;

/**
 * The Station tab's list of stations near the device and its travel plan. Maps draws through a Google Play services module
 * and fused fixes come from Google Play services, neither of which runs under Robolectric: the test hands
 * the fragment a map whose delegate draws nothing (through its own ready callback) and gives the
 * location manager a fix through its own listener.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyStationListTest {

    private static final String LOCATION_SDK = "966e0347-26fb-4810-9dae-272724ae80cc";
    private static LegacyBackend sBackend;

    @BeforeClass
    public static void startBackend() throws Exception {
        sBackend = LegacyBackend.start(0);
        System.setProperty("legacy.api.base", sBackend.url());
    }

    @AfterClass
    public static void stopBackend() {
        sBackend.stop();
    }

    @After
    public void noConsent() {
        OTPublishersHeadlessSDK.setConsentStatus(LOCATION_SDK, -1);
    }

    private static Main2Activity stationTab() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        GalrifenDataStorage.getInstance().setShowTermCondition(true);
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.tab_screen_layout_tab)).getChildAt(3).performClick();
        assertNotNull(shown(activity, StationFragment.class));
        return activity;
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws InterruptedException {
        return await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).map(type::cast).findFirst().orElse(null));
    }

    /** What the Maps module would give: the my-location button in the map view's layout, factories, the map. */
    private static GoogleMap inertMap(FragmentActivity activity, int mapViewId) throws Exception {
        RelativeLayout controls = new RelativeLayout(activity);
        View myLocation = new View(activity);
        myLocation.setTag("GoogleMapMyLocationButton");
        controls.addView(myLocation, new RelativeLayout.LayoutParams(10, 10));
        ((ViewGroup) activity.findViewById(mapViewId)).addView(controls);
        drawsNothing(CameraUpdateFactory.class);
        drawsNothing(BitmapDescriptorFactory.class);
        return new GoogleMap(inert(IGoogleMapDelegate.class));
    }

    /** The page asked for the location permission and GPS: both are on. */
    private static void locationOn(FragmentActivity activity) {
        Intent ask = shadowOf(activity).getNextStartedActivity();
        LocationPermissionAndEnableGPSActivity gps = Robolectric.buildActivity(LocationPermissionAndEnableGPSActivity.class, ask).setup().get();
        shadowOf(activity).receiveResult(ask, shadowOf(gps).getResultCode(), null);
    }

    @Test
    public void listShowsTheStationsNearestTheFixFirstAndOpensOne() throws Exception {
        OTPublishersHeadlessSDK.setConsentStatus(LOCATION_SDK, 1);
        Main2Activity activity = stationTab();
        StationFragment station = shown(activity, StationFragment.class);
        station.onMapReady(inertMap(activity, R.id.station_page_layout_mapview));
        locationOn(activity); // consent was given: the fragment asks for the location permission and GPS

        Location fix = new Location("fused");
        fix.setLatitude(13.7230);
        fix.setLongitude(100.5590);
        ((GalrifenLocationManager) field(field(station, "mMainPresenter"), "mGalrifenLocationManager")).onLocationChanged(fix);

        activity.findViewById(R.id.station_page_layout_imageview_swap).performClick();
        RecyclerView list = activity.findViewById(R.id.station_page_layout_recyclerview_detail);
        assertNotNull(await(() -> list.getAdapter().getItemCount() == 3 ? list : null));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.station_page_layout_relativelayout_detail).getVisibility());
        assertEquals("Rama IV Station", ((TextView) list.getChildAt(0).findViewById(R.id.station_element_textview_name)).getText().toString());

        list.getChildAt(0).performClick();
        TextView detail = await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StationDetailFragment && f.getView() != null)
                .map(f -> (TextView) f.getView().findViewById(R.id.station_detail_layout_textview_name)).findFirst().orElse(null));
        assertEquals("Rama IV Station", detail.getText().toString());
    }

    /** A shared link's station code that no station has (say, a closed station's): the detail page says it went wrong. */
    @Test
    public void stationDetailOfAnUnknownCodeShowsAnError() throws Exception {
        Main2Activity activity = stationTab();
        activity.pushFragment(StationDetailFragment.create(null, "NO-SUCH-STATION", new LatLng(13.7230, 100.5590)));
        AlertDialog error = (AlertDialog) await(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).findFirst().orElse(null));
        assertEquals(activity.getString(R.string.error_string_default), ((TextView) error.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * The travel plan from a province to a district of it: the route from the directions stand-in
     * (Riverside Station, the province's, to Rama IV Station, the district's) and the stations of
     * the districts that it passes through, which the page puts on the map.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void travelPlanShowsTheStationsAlongTheRoute() throws Exception {
        System.setProperty("googledirection.base.url", sBackend.url() + "/maps/api/");
        Main2Activity activity = stationTab();
        activity.findViewById(R.id.btn_travel_plan).performClick();
        ChooseDestinationFragment2 plan = shown(activity, ChooseDestinationFragment2.class);
        assertEquals("Bangkok", choosePoint(activity, plan.getView().findViewById(R.id.startPoint), "Bangkok"));
        assertEquals("Bangkok, Khlong Toei", choosePoint(activity, plan.getView().findViewById(R.id.endPoint), "Bangkok", "Khlong Toei"));

        tap(plan.getView().findViewById(R.id.choose_destination_page_layout_button_navigate));
        TravelPlanFragment travel = shown(activity, TravelPlanFragment.class);
        travel.onMapReady(inertMap(activity, R.id.travel_plan_page_layout_mapview));
        locationOn(activity);
        Map<?, IStationViewModel> markers = (Map<?, IStationViewModel>) field(travel, "mMarkerMapList");
        assertNotNull(await(() -> markers.isEmpty() ? null : markers));
        assertEquals(Set.of("Riverside Station", "Rama IV Station"), markers.values().stream().map(IStationViewModel::name).collect(Collectors.toSet()));
    }

    /** A search that finds no station opens its result page, whose map then shows no pins. */
    @Test
    public void searchWithoutMatchesShowsAnEmptyMap() throws Exception {
        Main2Activity activity = stationTab();
        tap(activity.findViewById(R.id.station_page_layout_imageview_filter));
        SearchStationFragment search = shown(activity, SearchStationFragment.class);
        ((EditText) search.getView().findViewById(R.id.search_station_page_edittext_search)).setText("Nowhere");
        tap(search.getView().findViewById(R.id.search_station_page_button_search));
        SearchStationResultFragment result = shown(activity, SearchStationResultFragment.class);
        result.onMapReady(inertMap(activity, R.id.search_station_result_page_layout_mapview));
        locationOn(activity);
        assertTrue(((Map<?, ?>) field(result, "mMarkerMapList")).isEmpty());
    }

    /** A search typed on the Station tab before any fix has come is sent without a position and opens its result page. */
    @Test
    @SuppressWarnings("unchecked")
    public void searchBeforeAnyFixOpensItsResult() throws Exception {
        Main2Activity activity = stationTab();
        ((EditText) activity.findViewById(R.id.station_page_layout_edittext_freetext)).setText("Rama IV");
        tap(activity.findViewById(R.id.station_page_layout_imageview_search));
        SearchStationResultFragment result = shown(activity, SearchStationResultFragment.class);
        assertEquals(List.of("Rama IV Station"), ((List<StationModel>) field(result, "mStationList")).stream().map(StationModel::name).collect(Collectors.toList()));
    }

    /** The image buttons show their words: the Station tab's and its title's Back, which shows with its button only; home's. */
    @Test
    public void imageButtonsShowTheirWords() throws Exception {
        Main2Activity activity = stationTab();
        assertTrue(ScreenDump.texts(activity.getWindow()).containsAll(List.of("Back", "Search", "Filter", "List/Map", "Travel plan")));
        ((ViewGroup) activity.findViewById(R.id.tab_screen_layout_tab)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> home = ScreenDump.texts(activity.getWindow());
        assertTrue(home.containsAll(List.of("Membership", "Oil price", "Emergency call", "Settings")));
        assertFalse(home.contains("Back"));
    }

    /** Picks a province and maybe a district on the point page that the row opens; returns the row's words then. */
    private static String choosePoint(FragmentActivity activity, View row, String... names) throws Exception {
        tap(row);
        ChoosePointFragment point = shown(activity, ChoosePointFragment.class);
        int[] choices = {R.id.chooseProvince, R.id.chooseAmphur};
        for (int i = 0; i < names.length; i++) {
            tap(point.getView().findViewById(choices[i]));
            RecyclerView list = shown(activity, SubSelectorFragment.class).getView().findViewById(R.id.newList);
            assertNotNull(await(() -> list.getAdapter().getItemCount() > 0 ? list : null));
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            for (int k = 0; k < list.getChildCount(); k++) {
                if (((TextView) list.getChildAt(k).findViewById(R.id.title)).getText().toString().equals(names[i])) list.getChildAt(k).performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        tap(point.getView().findViewById(R.id.buttonOk));
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) row.findViewById(R.id.title)).getText().toString();
    }

    /** Taps closer than the app's click guard (500 ms by the wall clock) are dropped, so each tap waits it out. */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(600);
        view.performClick();
    }

    /** Sets a factory's delegate (which the Maps module would load) to one that draws nothing. */
    private static void drawsNothing(Class<?> factory) throws Exception {
        for (Field f : factory.getDeclaredFields()) {
            if (f.getType().isInterface()) {
                f.setAccessible(true);
                f.set(null, inert(f.getType()));
            }
        }
    }

    /** An interface whose methods do nothing: zero, false, null, or another such interface. */
    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
            if (method.getName().equals("equals")) return proxy == args[0];
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == long.class) return 0L;
            return r.isInterface() ? inert(r) : null;
        });
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}

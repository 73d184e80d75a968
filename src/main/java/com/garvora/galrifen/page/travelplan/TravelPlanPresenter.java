/*
 * Plans a driving trip and lists stations near the route. A permission grant either waits for a
 * GPS fix or uses the chosen start label, then asks the Google Directions service for a route. The
 * first leg is drawn on the map and handed to a worker thread. The thread samples points along the
 * leg and reverse-geocodes each one, at most nine at a time, to collect amphur names. It then
 * joins those names into one station request whose response fills the station list. mIsDestroy,
 * set on destroy, stops location restarts and further geocode batches.
 */
package com.garvora.galrifen.page.travelplan;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.akexorcist.googledirection.DirectionCallback;
import com.akexorcist.googledirection.model.Direction;
import com.akexorcist.googledirection.model.Leg;
import com.akexorcist.googledirection.model.Route;
import com.akexorcist.googledirection.model.Step;
import com.akexorcist.googledirection.network.DirectionConnection;
import com.akexorcist.googledirection.request.DirectionRequestParam;
import com.akexorcist.googledirection.util.DirectionConverter;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.cyneno.android.tool.Log;
import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.cyneno.android.tool.os.UIHandler;
import com.garvora.galrifen.GalrifenApplication;
import com.garvora.galrifen.R;
import com.garvora.galrifen.api.GetGeocodeRequest;
import com.garvora.galrifen.api.GetStationRequest;
import com.garvora.galrifen.dialog.GalrifenProgressDialog;
import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.mvpvm.model.ChooseDestinationModel;
import com.garvora.galrifen.mvpvm.model.ChoosePointModel;
import com.garvora.galrifen.mvpvm.model.GeocodeModel;
import com.garvora.galrifen.mvpvm.model.StationModel;
import com.garvora.galrifen.mvpvm.presenter.ITravelPlanPresenter;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.mvpvm.view.ITravelPlanView;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.page.location.GalrifenLocationManager;
import com.garvora.galrifen.page.station.injection.StationModelConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Response;

public class TravelPlanPresenter<V extends ITravelPlanView & ITitleView>
        extends TitlePresenter<V> implements ITravelPlanPresenter,
        LocationListener, IApiRequest.OnApiResponseListener {

    /**
     * Holds the start and end points and the oil and store id lists that feed both the route
     * request and the station request.
     */
    private ChooseDestinationModel mChooseDestinationModel;

    /**
     * What id of the message posted to mUIHandler when no location fix arrives within 15000 ms of
     * starting updates.
     */
    private static final int ACTION_GPS_TIMEOUT = 36;

    private GalrifenLocationManager mGalrifenLocationManager;
    /**
     * Set only in doOnDestroy. startLocationUpdate and GetTravelStationThread.request check it so
     * nothing restarts after the page is destroyed.
     */
    private boolean mIsDestroy;

    private GetStationRequest mGetStationRequest;
    /**
     * Built once in the constructor. The route origin and the amphur names are filled in later,
     * before build() creates mGetStationRequest.
     */
    private GetStationRequest.Builder mBuilder;

    private UIHandler mUIHandler = new UIHandler() {
        @Override
        protected boolean onHandlerMessage(Message msg, int action) {
            // Runs when the GPS timeout fires: updates are stopped and started again, and
            // startLocationUpdate posts a new timeout. This repeats every 15 s until a fix arrives
            // or updates are paused.
            pauseLocationUpdate();
            startLocationUpdate();
            return true;
        }
    };

    public TravelPlanPresenter(final V view, ChooseDestinationModel model) {
        super(view);

        mChooseDestinationModel = model;
        // Responses to the station request come back to this presenter's onApiResponse. Oil and
        // store ids are fixed for the page's lifetime.
        mBuilder = new GetStationRequest.Builder(getContext())
                .setOnApiResponseListener(this);
        mBuilder.oilId(mChooseDestinationModel.mOilInStationStrListId);
        mBuilder.storeId(mChooseDestinationModel.mStoreInStationStrListId);
    }

    @Override
    public void onResume() {
        // The manager is non-null only while waiting for a first fix, because onLocationChanged
        // nulls it. Resuming after the route is found therefore starts no updates.
        if (mGalrifenLocationManager != null) {
            startLocationUpdate();
        }
    }

    @Override
    public void onPause() {
        pauseLocationUpdate();
    }

    @Override
    public void doOnDestroy() {
        // Stopping the thread's geocode requests and the station request keeps late responses from
        // updating a destroyed page.
        if (mGetTravelStationThread != null) {
            mGetTravelStationThread.stopFind();
        }
        if (mGetStationRequest != null) {
            mGetStationRequest.stopRequest();
        }

        mGetTravelStationThread = null;
        mGetStationRequest = null;
        mIsDestroy = true;
    }

    @Override
    public void onGoogleMapReady() {
        // Location permission must be granted before the "my location" layer and GPS updates can
        // be used, so the map-ready event only asks for it.
        getBaseView().requestLocationPermission();
    }

    @Override
    public void onRequestLocationPermissionSuccess() {
        getBaseView().setMyLocationEnabled();
        // Permission granted is the point where route planning begins, whether from GPS or from a
        // typed start.
        start();
    }

    @Override
    public void onRequestLocationPermissionFail() {
        showAlert(R.string.location_string_location_permission_fail)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
    }

    private void start() {
        ChoosePointModel startModel = mChooseDestinationModel.mStartPointModel;
        ChoosePointModel endModel = mChooseDestinationModel.mEndPointModel;

        // With current location as the start, routing waits for onLocationChanged. Cancelling the
        // GPS progress dialog closes the page.
        if (startModel.mIsUseCurrentLocation) {
            showProgress(R.string.location_string_get_gps)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            finish();
                        }
                    });
            startLocationUpdate();
        } else {
            // Both labels are passed as text for the Directions service to resolve.
            findRoute(startModel.mLabel, endModel.mLabel);
        }
    }

    private void showMarker(LatLng from, LatLng to) {
        getBaseView().showMarker(from, to, mChooseDestinationModel.mStartPointModel
                .mIsUseCurrentLocation);
    }

    private void findRoute(LatLng origin, String end) {
        // Formats the origin as "lat,lng", e.g. 13.75,100.5 becomes "13.75,100.5", which the
        // Directions service accepts in place of an address.
        String strLocation = origin.latitude + "," + origin.longitude;

        findRoute(strLocation, end);
    }

    private void findRoute(String origin, String end) {
        // The progress dialog cannot be cancelled. It is hidden only by mDirectionCallback on
        // success or failure.
        final GalrifenProgressDialog dialog = showProgress();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Requests a driving route with the resource API key and the app's current language, so
        // step text matches the UI.
        DirectionRequestParam param = new DirectionRequestParam();
        param.setApiKey(getString(R.string.http_key))
                .setTransportMode("driving");

        Language language = LanguageManager.getInstance().getLanguage();
        param.setLanguage(language.forApi());

        // Calls the Retrofit service directly so the Retrofit callback below can turn a missing
        // body into a failure with the HTTP code.
        Call<Direction> direction = DirectionConnection.getInstance().createService()
                .getDirection(origin, end,
                        waypointsToString(param),
                        param.getTransportMode(),
                        param.getDepartureTime(),
                        param.getLanguage(),
                        param.getUnit(),
                        param.getAvoid(),
                        param.getTransitMode(),
                        param.isAlternatives(),
                        param.getApiKey());

        direction.enqueue(new retrofit2.Callback<Direction>() {
            @Override
            public void onResponse(Call<Direction> call, Response<Direction> response) {
                // A missing body, e.g. from a non-2xx reply, becomes a failure carrying "HTTP "
                // plus the status code, so the error dialog still appears.
                if (response.body() == null) {
                    mDirectionCallback.onDirectionFailure(
                            new Exception("HTTP " + response.code()));
                    return;
                }
                // The body is serialised back to JSON with Gson only to supply the raw text that
                // onDirectionSuccess logs.
                mDirectionCallback.onDirectionSuccess(response.body(),
                        new Gson().toJson(response.body()));
            }

            @Override
            public void onFailure(Call<Direction> call, Throwable t) {
                mDirectionCallback.onDirectionFailure(t);
            }
        });
    }

    /**
     * Builds the Directions waypoints value, or null when there are none. Two points with
     * optimisation give "optimize:true|1.0,2.0|3.0,4.0": the first point has no leading bar and
     * every later one does.
     */
    private String waypointsToString(DirectionRequestParam param) {
        List<LatLng> latLngList = param.getWaypoints();
        if (latLngList == null || latLngList.isEmpty()) {
            return null;
        }

        String str = "";
        if (param.isOptimizeWaypoints()) {
            str += "optimize:true|";
        }

        str += latLngList.get(0).latitude + "," + latLngList.get(0).longitude;
        for (int i = 1; i < latLngList.size(); i ++) {
            str += "|" + latLngList.get(i).latitude + "," + latLngList.get(i).longitude;
        }

        return str;
    }

    /**
     * Receives every result of findRoute. Each branch hides the progress dialog, and each failure
     * path ends in showDirectionError, which closes the page.
     */
    private DirectionCallback mDirectionCallback = new DirectionCallback() {
        @Override
        public void onDirectionSuccess(Direction direction, String rawBody) {
            Log.e("onDirectionSuccess = " + rawBody);
            hideProgress();

            // Only the first route and its first leg are used, since no waypoints are sent. The
            // leg's decoded points drive the polyline, the markers and the station search.
            if (direction.isOK()) {
                Route route = direction.getRouteList().get(0);
                Leg leg = route.getLegList().get(0);

                ArrayList<LatLng> point = leg.getDirectionPoint();

                LatLng from = point.get(0);
                PolylineOptions polyline = DirectionConverter.createPolyline(getContext(), point,
                        5, ContextCompat.getColor(getContext(),
                        R.color.galrifen_color_primary_light));

                // The station request is tied to the route's start point, the first decoded point
                // rather than the requested origin text.
                mBuilder.location(from.latitude, from.longitude);

                showMarker(from, point.get(point.size() - 1));
                getBaseView().showPolyLine(polyline);

                // Station lookup runs off the main thread because filterLatLng walks every step of
                // the leg before the geocode requests are created.
                mGetTravelStationThread = new GetTravelStationThread(leg);
                mGetTravelStationThread.start();

            } else {
                showDirectionError();
            }
        }

        @Override
        public void onDirectionFailure(Throwable t) {
            hideProgress();
            Log.e("onDirectionFailure = " + t.getMessage());
            showDirectionError();
        }
    };

    /**
     * Dismissing the route error alert closes the page, because nothing can be shown without a
     * route.
     */
    private void showDirectionError() {
        showAlert(R.string.travel_plan_string_error_direction)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
    }

    @Override
    public void onStationClicked(int position) {
        // The position indexes mStationList after showStation has removed stations without
        // coordinates.
        getBaseView().gotoStationDetailPage(mStationList.get(position));
    }

    /**
     * Lazily creates the location manager. It re-arms the GPS timeout on every call, including the
     * restarts made by mUIHandler.
     */
    private void startLocationUpdate() {
        if (mIsDestroy) {
            return;
        }

        if (mGalrifenLocationManager == null) {
            mGalrifenLocationManager = new GalrifenLocationManager(getContext());
            mGalrifenLocationManager.addLocationListener(this);

            // Before any fix arrives, the camera moves to the last known location or, failing
            // that, to GalrifenApplication.M_TOWER_LOCATION.
            LatLng defaultPoint = GalrifenApplication.M_TOWER_LOCATION;
            Location loc = mGalrifenLocationManager.getLastKnownLocation();
            if (loc != null) {
                defaultPoint = new LatLng(loc.getLatitude(), loc.getLongitude());
            }

            getBaseView().toLocation(defaultPoint);
        }
        mGalrifenLocationManager.startLocationUpdate();

        // Restart location updates if no fix arrives within the timeout
        mUIHandler.sendEmptyMessageDelayed(ACTION_GPS_TIMEOUT, 15000);
    }

    /**
     * Nulling the manager, unlike pausing, makes onResume skip restarting updates and lets a later
     * start build a new manager.
     */
    private void stopLocationUpdate() {
        pauseLocationUpdate();
        mGalrifenLocationManager = null;
    }

    /**
     * The pending timeout is removed first so it cannot restart updates after a pause.
     */
    private void pauseLocationUpdate() {
        mUIHandler.removeMessages(ACTION_GPS_TIMEOUT);
        if (mGalrifenLocationManager != null) {
            mGalrifenLocationManager.stopLocationUpdate();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only the first fix is used. Updates are stopped at once so later fixes do not trigger
        // more route requests.
        stopLocationUpdate();

        ChoosePointModel endModel = mChooseDestinationModel.mEndPointModel;
        findRoute(new LatLng(location.getLatitude(), location.getLongitude()),
                endModel.mLabel);
    }

    /**
     * Picks sample points along the leg: its first step's start, its last step's end, then the
     * points from filterNew. The sampling interval is 15000 m, or 1000 m when the two ends are at
     * most 15000 m apart in a straight line. A 40 km trip is sampled every 15 km, an 8 km trip
     * every 1 km.
     */
    private List<LatLng> filterLatLng(Leg leg) {
        ArrayList<LatLng> latLngList = new ArrayList<>();

        List<Step> stepList = leg.getStepList();
        LatLng from = stepList.get(0).getStartLocation().getCoordination();
        LatLng to = stepList.get(stepList.size() - 1).getEndLocation().getCoordination();

        latLngList.add(from);
        latLngList.add(to);

        Location a = new Location("LocationA");
        Location b = new Location("LocationB");
        a.setLatitude(from.latitude);
        a.setLongitude(from.longitude);
        b.setLatitude(to.latitude);
        b.setLongitude(to.longitude);

        // distanceTo gives the straight-line distance in metres between the leg's ends, not the
        // driving distance.
        double mat = a.distanceTo(b);
        double interval = 15000;
        if (mat <= 15000) {
            interval = 1000;
        }

        filterNew(leg, latLngList, interval);

        return latLngList;
    }

    /**
     * Walks the steps in order, adding points roughly every interval metres of driving distance.
     * Long steps are subdivided, and short steps add up in sum until it reaches the interval.
     */
    private void filterNew(Leg leg, List<LatLng> distLatLngList, double interval) {
        float sum = 0;
        Location myLocation = new Location("LocationA");
        Location nextLocation = new Location("LocationB");

        List<Step> stepList = leg.getStepList();
        for(Step step : stepList){
            LatLng from = step.getStartLocation().getCoordination();
            LatLng to = step.getEndLocation().getCoordination();

            myLocation.setLatitude(from.latitude);
            myLocation.setLongitude(from.longitude);

            nextLocation.setLatitude(to.latitude);
            nextLocation.setLongitude(to.longitude);

            float distance = 0;
            // The step's distance value is parsed as a float. A missing or non-numeric value
            // counts as 0, so that step only adds nothing to sum.
            try {
                distance = Float.parseFloat(step.getDistance().getValue());
            } catch (Exception e) {

            }

            Log.e("distance = " + distance);

            // A single step at least as long as the interval resets the running sum. Straight-line
            // points inside the step are added, then the step's end.
            if (distance >= interval) {
                sum = 0;
                List<LatLng> newMidLatLngList = findBetween(myLocation, nextLocation, interval);

                if (newMidLatLngList != null && !newMidLatLngList.isEmpty()) {
                    for (LatLng latLng : newMidLatLngList) {
                        add(distLatLngList, latLng);
                    }
                }
                add(distLatLngList, to);
            } else {
                // With interval 1000 and steps of 400, 300 and 500 m, sum goes 400, 700, 1200.
                // Only the third step's end is added, then sum restarts at 0.
                sum += distance;
                if (sum >= interval) {
                    add(distLatLngList, to);
                    sum = 0;
                }
            }
            Log.e("sum = " + sum);
        }
    }

    /**
     * Appends only when the exact coordinate pair is not already present, so shared step end
     * points are not geocoded twice.
     */
    private void add(List<LatLng> distLatLngList, LatLng latLng) {
        if (!isContain(distLatLngList, latLng)) {
            distLatLngList.add(latLng);
        }
    }

    /**
     * Compares latitude and longitude with exact double equality in a linear scan. A null or empty
     * list contains nothing.
     */
    private boolean isContain(List<LatLng> distLatLngList, LatLng latLng) {
        if (distLatLngList != null && distLatLngList.size() > 0) {
            for (LatLng lat : distLatLngList) {
                if (lat.latitude == latLng.latitude
                        && lat.longitude == latLng.longitude) {
                    return true;
                }
            }
        }
        return false;
    }

    private void filterOld(Leg leg, List<LatLng> distLatLngList, double distance) {
        List<LatLng> latLngList = leg.getDirectionPoint();

        LatLng mainLatLng = latLngList.get(0);
        LatLng nextMainLatLng;

        int size = latLngList.size();
        Location l1 = new Location("LocationA");
        Location l2 = new Location("LocationB");

        for (int i = 1; i < size - 1; i ++) {
            nextMainLatLng = latLngList.get(i);
            if (distLatLngList.contains(nextMainLatLng)) {
                continue;
            }

            l1.setLatitude(mainLatLng.latitude);
            l1.setLongitude(mainLatLng.longitude);

            l2.setLatitude(nextMainLatLng.latitude);
            l2.setLongitude(nextMainLatLng.longitude);

            double distanceFromMain = l1.distanceTo(l2);
            if (distanceFromMain >= distance) {
                List<LatLng> newMidLatLngList = findBetween(l1, l2, distance);

                if (newMidLatLngList != null && !newMidLatLngList.isEmpty()) {
                    distLatLngList.addAll(newMidLatLngList);
                }

                distLatLngList.add(nextMainLatLng);
                mainLatLng = nextMainLatLng;
            }
        }
    }

    private List<LatLng> findBetween(List<Step> stepList, double distance) {
        List<LatLng> latLngList = null;

        float sum = 0;
        for (Step step : stepList) {
            float stepDistance = 0;
            try {
                stepDistance = Float.parseFloat(step.getDistance().getValue());
            } catch (Exception e) {

            }
            sum += stepDistance;
            if (sum >= distance) {
                sum = 0;
                if (latLngList == null) {
                    latLngList = new ArrayList<>();
                }
                latLngList.add(step.getEndLocation().getCoordination());
            }
        }
        return latLngList;
    }

    // Evenly spaced points on the straight line from start towards end
    private List<LatLng> findBetween(Location start, Location end, double interval) {
        double distance = start.distanceTo(end);
        // The step count is floored, so the spacing, distance / totalStep, is never below the
        // interval. At 2500 m with interval 1000, totalStep is 2 and points are about 1250 m
        // apart. Fewer than two whole intervals returns null, so the caller adds only the step's
        // end.
        int totalStep = (int) (distance / interval);
        if (totalStep <= 1) {
            return null;
        }

        double lat = end.getLatitude() - start.getLatitude();
        double lng = end.getLongitude() - start.getLongitude();

        // Steps are equal shares of the latitude and longitude differences, so points follow a
        // straight line in coordinates, not a geodesic.
        lat = lat / totalStep;
        lng = lng / totalStep;

        List<LatLng> latLngList = new ArrayList<>();
        Location l = new Location("LocationC");
        l.setLatitude(start.getLatitude() + lat);
        l.setLongitude(start.getLongitude() + lng);

        // Stops once the next point is no nearer to start than end is, so no point goes past the
        // segment.
        while(start.distanceTo(l) < distance) {
            latLngList.add(new LatLng(l.getLatitude(), l.getLongitude()));

            l.setLatitude(l.getLatitude() + lat);
            l.setLongitude(l.getLongitude() + lng);
        }
        return latLngList;
    }

    /**
     * Each entry is a regular expression for replaceAll, which is why the dot in one entry is
     * escaped.
     */
    private static final List<String> REMOVE_LIST = Arrays.asList("เขต", "อำเภอ", "อ\\.", "Amphoe", "amphoe");

    private GetTravelStationThread mGetTravelStationThread;

    /**
     * Strips every REMOVE_LIST pattern anywhere in the name, then trims the spaces left behind.
     * Null or empty input is returned as is.
     */
    private String removeString(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }

        for (String remove : REMOVE_LIST) {
            str = str.replaceAll(remove, "");
        }
        return str.trim();
    }

    /**
     * Joins the cleaned names as single-quoted, comma-separated values, e.g. ["A", "B"] becomes
     * "'A','B'". Empty names are skipped. A null or empty list sends no station request at all, so
     * no list is shown.
     */
    private void updateAmphurList(List<String> amphurList) {
        if (amphurList != null && !amphurList.isEmpty()) {
            String str = null;
            for (String amphur : amphurList) {
                if (TextUtils.isEmpty(amphur)) {
                    continue;
                }

                String newStr = removeString(amphur);

                newStr = "'" + newStr + "'";
                if (TextUtils.isEmpty(str)) {
                    str = newStr;
                } else {
                    str += "," + newStr;
                }
            }

            // Runs on the UI handler, reached only from GetTravelStationThread.request once all
            // geocoding is done. The result comes back to onApiResponse.
            mGetStationRequest = mBuilder.amphurName(str).build();
            mGetStationRequest.request();
        }
    }

    private List<StationModel> mStationList;
    /**
     * Keeps the filtered list so onStationClicked can map a row position back to its model.
     */
    private void showStation(List<StationModel> stationList) {
        mStationList = stationList;

        if (mStationList != null && mStationList.size() > 0) {

            // Stations to drop are gathered first and removed afterwards, because removing inside
            // the for-each loop would break its iterator. A station is dropped when both
            // coordinates are exactly 0.
            ArrayList<StationModel> removeList = new ArrayList<>();
            for(StationModel model : mStationList) {
                if (model.mStationLat == 0 && model.mStationLong == 0) {
                    removeList.add(model);
                }
            }

            for(StationModel model : removeList) {
                mStationList.remove(model);
            }
        }

        // The view receives converted items even when the list is null or empty.
        getBaseView().showStationList(new StationModelConverter(getContext()).convert(mStationList));
    }

    @Override
    public void onApiResponse(IApiResponse response) {
        if (response.isSource(GetStationRequest.TAG)) {
            // The field is cleared on every station response so doOnDestroy does not stop a
            // finished request. A failed response shows nothing.
            mGetStationRequest = null;
            if (response.isSuccess()) {
                showStation((List<StationModel>) response.getDatas());
            }
        }
    }

    /**
     * Ties one geocode request to the thread that owns it, so the response can remove exactly that
     * request from the thread's active list.
     */
    private class GetTravelStationApiListener implements IApiRequest.OnApiResponseListener {

        private GetTravelStationThread mGetTravelStationThread;
        private GetGeocodeRequest mGetGeocodeRequest;

        public GetTravelStationApiListener(GetTravelStationThread thread,
                                           GetGeocodeRequest request) {
            mGetTravelStationThread = thread;
            mGetGeocodeRequest = request;
        }

        @Override
        public void onApiResponse(IApiResponse response) {
            List<String> amphurList = new ArrayList<>();

            if (response.isSuccess()) {
                Log.e("get geo = " + response.getDataReader().getResponse());
                // Merges amphur names from every result model, without duplicates. A failed
                // response still reports an empty list, so its request is counted as finished.
                Vector<GeocodeModel> modelList = response.getDatas();

                if (modelList != null) {
                    for (int i = 0; i < modelList.size(); i++) {
                        List<String> list = modelList.get(i).getAmpurList();
                        if (list != null && !list.isEmpty()) {
                            for (String str : list) {
                                if (!amphurList.contains(str)) {
                                    amphurList.add(str);
                                }
                            }
                        }
                    }
                }
            }

            // Reporting even an empty list is what moves the thread on to its next batch, or to
            // the station request when the queue is drained.
            mGetTravelStationThread.onUpdateAmphurList(mGetGeocodeRequest, amphurList);
        }
    }

    /**
     * Owns the geocode queue for one route leg. run() builds every request, and request() then
     * launches them in batches. Each response comes back through onUpdateAmphurList, which
     * schedules the next batch. Names are accumulated in mAmphurList until both lists are empty.
     */
    private class GetTravelStationThread extends Thread {
        private static final int REQUEST_CODE = 12;
        /**
         * At most this many geocode requests are in flight at once.
         */
        private static final int MAX_REQUEST = 9;

        /**
         * Guards the pending and active lists between the launch loop in request and stopFind.
         */
        private Object mSync = new Object();
        private Leg mLeg;
        private ArrayList<GetGeocodeRequest> mRequestList;
        private ArrayList<GetGeocodeRequest> mActiveRequestList;
        private long mStartRequestTime;

        /**
         * Created with no looper argument, so it posts to the looper of the thread that constructs
         * this object, not to the worker thread.
         */
        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                request();
            }
        };

        private ArrayList<String> mAmphurList;

        public GetTravelStationThread(Leg leg) {
            mLeg = leg;
        }

        /**
         * Each finished request leaves the active list and merges its names without duplicates.
         * The next request() call is then delayed so batches start at least MAX_TIME apart.
         */
        public synchronized void onUpdateAmphurList(GetGeocodeRequest request, List<String> list) {
            mActiveRequestList.remove(request);

            if (list != null && list.size() > 0) {
                for (String amphur : list) {
                    if (mAmphurList == null) {
                        mAmphurList = new ArrayList<>();
                    }
                    if (!mAmphurList.contains(amphur)) {
                        mAmphurList.add(amphur);
                    }
                }
            }
            // Only one delayed request() is kept pending, however many responses arrive.
            mHandler.removeMessages(REQUEST_CODE);
            // The delay is what is left of MAX_TIME since the last batch started. A response 400
            // ms after the start waits 1100 ms. One at 1700 ms gives -200, so request() runs
            // immediately.
            long delayTime = MAX_TIME - (System.currentTimeMillis() - mStartRequestTime);
            if (delayTime <= 0) {
                request();
            } else {
                mHandler.sendEmptyMessageDelayed(REQUEST_CODE, delayTime);
            }
        }

        private static final long MAX_TIME = 1500;

        /**
         * Pending requests are dropped, and every in-flight one is stopped and has its listener
         * detached, so no late response reaches onUpdateAmphurList.
         */
        public void stopFind() {
            synchronized (mSync) {
                mHandler.removeMessages(REQUEST_CODE);
                if (mRequestList != null) {
                    mRequestList.clear();
                }

                if (mActiveRequestList != null && !mActiveRequestList.isEmpty()) {
                    while (!mActiveRequestList.isEmpty()) {
                        GetGeocodeRequest request = mActiveRequestList.remove(0);
                        request.stopRequest();
                        request.setOnApiResponseListener(null);
                    }
                }
            }
        }

        @Override
        public void run() {
            // filterLatLng always returns at least the leg's first and last step points, so run()
            // geocodes at least those two.
            List<LatLng> latLngList = filterLatLng(mLeg);
            if (latLngList != null && latLngList.size() > 0) {
                mRequestList = new ArrayList<>();
                GetGeocodeRequest.Builder builder = new GetGeocodeRequest.Builder(getContext())
                        .language(Language.TH);

                for (LatLng latLng : latLngList) {
                    GetGeocodeRequest request = builder.latlng(latLng).build();
                    // Each request gets its own listener so its response can identify and remove
                    // it from mActiveRequestList.
                    request.setOnApiResponseListener(new GetTravelStationApiListener(this, request));
                    mRequestList.add(request);
                }

                request();
            } else {
                updateAmphurList(null);
            }
        }

        // Keeps at most MAX_REQUEST geocode requests running; when all are done, loads stations
        private synchronized void request() {
            // Called first from run() and then after each response, so it must tolerate being
            // called with the active list full or with nothing left to send.
            if (mIsDestroy) {
                return;
            }

            if (mActiveRequestList == null) {
                mActiveRequestList = new ArrayList<>();
            }

            if (mRequestList == null) {
                mRequestList = new ArrayList<>();
            }

            // With all slots busy, nothing starts, and mStartRequestTime keeps the time of the
            // batch already running.
            if (mActiveRequestList.size() >= MAX_REQUEST) {
                return;
            }

            // Marks the start of this batch. onUpdateAmphurList measures its MAX_TIME delay from
            // here.
            mStartRequestTime = System.currentTimeMillis();

            synchronized (mSync) {
                // Fills free slots from the front of the queue, so points are geocoded in route
                // order.
                while (mActiveRequestList.size() < MAX_REQUEST && mRequestList.size() > 0) {
                    GetGeocodeRequest request = mRequestList.remove(0);
                    mActiveRequestList.add(request);
                    request.request();
                }
            }

            // Both lists are empty only after the last response has been reported. The collected
            // names are then posted to the UI handler to build the station request.
            if (mActiveRequestList.isEmpty() && mRequestList.isEmpty()) {
                UIHandler handler = new UIHandler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateAmphurList(mAmphurList);
                    }
                });
            }
        }
    }
}

/*
 * Wraps a Play services GoogleApiClient to deliver fused location updates to a list of listeners.
 * A constructor builds the client and a request for high or balanced accuracy. startLocationUpdate
 * connects first when needed, and onConnected calls it again to request updates, with
 * mPendingResult marking that updates are active. Each fix reaches onLocationChanged and is
 * forwarded to every registered listener in the order they were added. stopLocationUpdate removes
 * updates and disconnects. Without fine location permission, starting does nothing and
 * getLastKnownLocation returns null.
 */
package com.garvora.galrifen.page.location;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.garvora.galrifen.utils.AppUtils;

import java.util.ArrayList;

public class GalrifenLocationManager implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationListener{
    /**
     * Desired update interval in milliseconds (30 s); FASTEST_INTERVAL (5 s) is the shortest gap
     * at which updates may be delivered.
     */
    private static final long INTERVAL = 30000;
    private static final long FASTEST_INTERVAL = 5000;


    private Context mContext;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;

    private ArrayList<LocationListener> mLocationListeners;

    /**
     * Defaults to high accuracy.
     */
    public GalrifenLocationManager(Context context){
        this.mContext = context;
        initGoogleApiClient();
    }
    public GalrifenLocationManager(Context context, boolean highAccuracy){
        this.mContext = context;
        if(highAccuracy) {
            initGoogleApiClient();
        }else{
            initGoogleApiClientLowAccuracy();
        }
    }

    /**
     * The null check builds the client and request only once; each constructor calls just one of
     * the two init methods.
     */
    private void initGoogleApiClient(){
        if(mGoogleApiClient == null){
            mLocationRequest = LocationRequest.create()
                    .setInterval(INTERVAL)
                    .setFastestInterval(FASTEST_INTERVAL)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }
    }

    /**
     * Same as initGoogleApiClient except for balanced power priority.
     */
    private void initGoogleApiClientLowAccuracy(){
        if(mGoogleApiClient == null){
            mLocationRequest = LocationRequest.create()
                    .setInterval(INTERVAL)
                    .setFastestInterval(FASTEST_INTERVAL)
                    .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

            mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }
    }

    /**
     * Null is ignored, the list is created on first use, and a listener already present by equals
     * is not added twice.
     */
    public void addLocationListener(LocationListener locationListener){
        if(locationListener != null){
            if(mLocationListeners == null){
                mLocationListeners = new ArrayList<>();
            }
            if(!mLocationListeners.contains(locationListener)) {
                mLocationListeners.add(locationListener);
            }
        }
    }
    /**
     * Null input, or no list created yet, is a no-op.
     */
    public void removeLocationListener(LocationListener locationListener){
        if(locationListener != null && mLocationListeners != null) {
            mLocationListeners.remove(locationListener);
        }
    }
    private void updateLocationListener(Location location){
        if(mLocationListeners != null && mLocationListeners.size() > 0){
            for(LocationListener locationListener : mLocationListeners){
                locationListener.onLocationChanged(location);
            }
        }
    }

    public Location getLastKnownLocation(){
        if(isPermissionGranted()) {
            return LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        }else{
            return null;
        }
    }

    /**
     * Two steps: when disconnected it only starts connecting, and onConnected calls back here to
     * make the request. When connected it requests only if mPendingResult is null, so repeated
     * calls do not stack requests.
     */
    public void startLocationUpdate(){
        if(isPermissionGranted()){
            if(mGoogleApiClient.isConnected() && mPendingResult == null){
                mPendingResult =
                        LocationServices.FusedLocationApi.requestLocationUpdates(
                                mGoogleApiClient, mLocationRequest, this);
            }else if(!mGoogleApiClient.isConnected()){
                connectToGoogleApiClient();
            }
        }
    }
    public void stopLocationUpdate(){
        // Removes updates if they were requested and always disconnects, so a later start
        // reconnects first and requests again from onConnected.
        if(mPendingResult != null){
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            disConnectFromGoogleApiClient();
            mPendingResult = null;
        }else{
            disConnectFromGoogleApiClient();
        }
    }

    /**
     * Skips connect while already connected or connecting, so several starts before onConnected
     * issue one connect.
     */
    private void connectToGoogleApiClient(){
        if(mGoogleApiClient != null) {
            if (!mGoogleApiClient.isConnected() && !mGoogleApiClient.isConnecting()) {
                mGoogleApiClient.connect();
            }
        }
    }

    /**
     * Also disconnects a client that is still connecting, so a stop during connecting drops that
     * connect too.
     */
    private void disConnectFromGoogleApiClient(){
        if(mGoogleApiClient != null) {
            if(mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting()) {
                mGoogleApiClient.disconnect();
            }
        }
    }

    private boolean isPermissionGranted(){
        return AppUtils.isPermissionGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Non-null while updates are requested; startLocationUpdate uses it as the guard against
     * requesting twice.
     */
    private PendingResult mPendingResult;

    @Override
    public void onConnected(Bundle bundle) {
        startLocationUpdate();
    }

    @Override
    public void onLocationChanged(Location location) {
        updateLocationListener(location);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
}

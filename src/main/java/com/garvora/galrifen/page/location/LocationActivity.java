/*
 * Returns one location fix to its caller. It first launches
 * LocationPermissionAndEnableGPSActivity, and on RESULT_OK shows a cancellable progress dialog,
 * creates a manager listening for fixes, and arms a 15 s timeout. The first fix goes back under
 * LOCATION with RESULT_OK. A timeout returns RESULT_LOCATION_TIMEOUT, cancelling the dialog
 * returns RESULT_USER_CANCEL, and a failed permission step passes its code through.
 */
package com.garvora.galrifen.page.location;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Message;

import com.google.android.gms.location.LocationListener;
import com.cyneno.android.tool.os.UIHandler;
import com.garvora.galrifen.R;
import com.garvora.galrifen.page.base.activity.BaseActivity;

public class LocationActivity extends BaseActivity implements LocationListener {
    public static final String LOCATION = "location";
    private static final int ACTION_GPS_TIMEOUT = 35;
    /**
     * Every message it gets is treated as the timeout: the caller receives RESULT_LOCATION_TIMEOUT
     * and the screen closes.
     */
    private UIHandler mUIHandler = new UIHandler(){
        @Override
        protected boolean onHandlerMessage(Message message, int action) {
            setResult(RESULT_LOCATION_TIMEOUT);
            finish();
            return true;
        }
    };

    public static final int REQUEST_PERMISSION = 1540;
    public static final int RESULT_LOCATION_TIMEOUT = 1028;
    @Override
    protected void onBaseCreate(Bundle bundle) {
        startActivityForResult(new Intent(this, LocationPermissionAndEnableGPSActivity.class),
                REQUEST_PERMISSION);
    }

    @Override
    protected void onDestroy() {
        stopLocationUpdate();
        super.onDestroy();
    }

    /**
     * Overridden so every exit (fix, timeout, cancel) also clears the timeout and stops updates.
     */
    @Override
    public void finish() {
        stopLocationUpdate();
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mGalrifenLocationManager != null){
            startLocationUpdate();
        }
    }

    /**
     * Only pauses: the manager is kept, so onResume finds it non-null and starts again with a new
     * dialog and timeout.
     */
    @Override
    public void onPause() {
        if(mGalrifenLocationManager != null){
            hideProgress();
            mGalrifenLocationManager.stopLocationUpdate();
        }
        super.onPause();
    }

    private void onGPSCancelClicked(){
        setResult(LocationPermissionAndEnableGPSActivity.RESULT_USER_CANCEL);
        finish();
    }

    private GalrifenLocationManager mGalrifenLocationManager;
    private void startLocationUpdate(){
        showProgress(R.string.location_string_get_gps).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                onGPSCancelClicked();
            }
        });
        // stopLocationUpdate nulls the manager, so a start after a stop builds a new one.
        if(mGalrifenLocationManager == null){
            mGalrifenLocationManager = new GalrifenLocationManager(getContext());
            mGalrifenLocationManager.addLocationListener(this);
        }

        mGalrifenLocationManager.startLocationUpdate();
        // Each call queues another timeout message; removeMessages in stopLocationUpdate clears
        // every pending one.
        mUIHandler.sendEmptyMessageDelayed(ACTION_GPS_TIMEOUT, 15000);
    }

    private void stopLocationUpdate(){
        mUIHandler.removeMessages(ACTION_GPS_TIMEOUT);
        if(mGalrifenLocationManager != null){
            mGalrifenLocationManager.stopLocationUpdate();
            mGalrifenLocationManager = null;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        hideProgress();
        Intent intent = new Intent();
        intent.putExtra(LOCATION, location);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected boolean onBaseActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            // Any result other than RESULT_OK from the permission screen, such as its denied or
            // cancel codes, is passed on unchanged.
            case REQUEST_PERMISSION:
                if(resultCode == Activity.RESULT_OK){
                    startLocationUpdate();
                }else{
                    setResult(resultCode);
                    finish();
                }
                return true;
            default: return super.onBaseActivityResult(requestCode, resultCode, data);
        }
    }
}

/*
 * Gate screen that returns no data: it finishes with RESULT_OK once fine location permission is
 * granted and GPS is on. If the permission is missing it requests it, ending with
 * RESULT_PERMISSION_DENIED if refused. Otherwise check asks the user to enable GPS through a
 * dialog whose yes button opens the system location settings. On return check runs again, so the
 * dialog reappears until GPS is on or the user picks no or cancel, which ends with
 * RESULT_USER_CANCEL.
 */
package com.garvora.galrifen.page.location;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.garvora.galrifen.page.base.activity.BaseActivity;
import com.garvora.galrifen.utils.AppUtils;
import com.garvora.galrifen.utils.DialogUtils;

public class LocationPermissionAndEnableGPSActivity extends BaseActivity {
    public static final int RESULT_PERMISSION_DENIED = 515;
    public static final int RESULT_USER_CANCEL = 516;

    @Override
    protected void onBaseCreate(Bundle bundle) {
        if(isPermissionGranted()){
            check();
        }else{
            requestPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    private boolean isPermissionGranted(){
        return isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Each button expects the dialog as the clicked view's tag and dismisses it before acting; no
     * and cancel behave the same.
     */
    private void askForEnableGPS(){
        DialogUtils.showReqGps(getContext(),
            new View.OnClickListener() {//no
                @Override
                public void onClick(View view) {
                    ((Dialog) view.getTag()).dismiss();
                    onGPSCancelClicked();
                }
            },
            new View.OnClickListener() {//cancel
                @Override
                public void onClick(View view) {
                    ((Dialog) view.getTag()).dismiss();
                    onGPSCancelClicked();
                }
            },
            new View.OnClickListener() {//yes
                @Override
                public void onClick(View view) {
                    ((Dialog) view.getTag()).dismiss();
                    openGPSSettingPage();
                }
            });
    }

    private void openGPSSettingPage(){
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_OPEN_SETTING_PAGE);
    }

    private void onGPSCancelClicked(){
        setResult(RESULT_USER_CANCEL);
        finish();
    }
    private static final int REQUEST_OPEN_SETTING_PAGE = 1091;

    private void check(){
        if(AppUtils.isGPSEnabled(getContext())){
            setResult(RESULT_OK);
            finish();
        }else{
            askForEnableGPS();
        }
    }

    @Override
    protected void onRequestPermissionsCompleted() {
        if(isPermissionGranted()){
            check();
            return;
        }else{
            setResult(RESULT_PERMISSION_DENIED);
            finish();
        }
    }

    @Override
    protected boolean onBaseActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode){
            case REQUEST_OPEN_SETTING_PAGE:
                check();
                return true;
            default: return super.onBaseActivityResult(requestCode, resultCode, data);
        }
    }
}

/*
 * Runs a runtime permission request for the permissions passed in its intent and closes as soon as
 * a response arrives. Callers build the intent with request() and start it for a result, and the
 * permission helper does the asking. System results are handed back to that helper. The result
 * code is RESULT_OK whatever was granted, so the grant state is not carried in it.
 */
package com.garvora.galrifen.page.requestpermission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garvora.android.tool.permission.IPermissionRequest;
import com.garvora.android.tool.permission.IPermissionResponse;
import com.garvora.android.tool.permission.PermissionRequest;
import com.garvora.galrifen.page.base.activity.BaseActivity;

public class RequestPermissionActivity extends BaseActivity implements IPermissionRequest.OnPermissionResponseListener {

    private static final int REQUEST_PERMISSION = 9233;
    private static final String PERMISSIONS = "PERMISSIONS";

    private PermissionRequest mPermissionRequest;

    /**
     * Permissions travel as a String array extra, and a call with no permissions stores an empty
     * array.
     */
    public static Intent request(Context context, String... permissions) {
        Intent intent = new Intent(context, RequestPermissionActivity.class);
        intent.putExtra(PERMISSIONS, permissions);
        return intent;
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        String[] permissions = getIntent().getStringArrayExtra(PERMISSIONS);
        mPermissionRequest = new PermissionRequest.Builder(this)
                .forPermissions(permissions)
                .forCode(REQUEST_PERMISSION)
                .callback(this)
                .build();
        mPermissionRequest.request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base class receives the result only when no request exists or the helper reports the
        // result as not its own.
        if (mPermissionRequest == null || !mPermissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPermissionResponse(int requestCode, IPermissionResponse response) {
        setResult(RESULT_OK);
        finish();
    }
}

/*
 * Shows the system permission prompt for a list of permission names and returns the outcome as an
 * activity result. A caller starts it for result with the names in an Intent extra. onCreate
 * builds and fires a PermissionRequest, onRequestPermissionsResult passes the system answer to it,
 * and its callback stores the IPermissionResponse in the result Intent and finishes. The caller
 * reads the response back with responseFromIntent.
 */
package com.garvora.android.tool.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Activity request permissions
 */
public class PermissionRequestActivity extends Activity implements IPermissionRequest.OnPermissionResponseListener{

    /**
     * One key serves both ways: it carries the string array in and the parcelable response out.
     */
    private static final String PERMISSIONS = "PERMISSIONS";
    /**
     * Used only between this activity and its PermissionRequest; the caller's requestCode is used
     * only when starting this activity.
     */
    private static final int REQUEST_PERMISSION_CODE = 34;

    public static void requestPermissions(Activity owner, int requestCode, String... permissions){
        Intent intent = createRequestPermissions(owner, permissions);
        owner.startActivityForResult(intent, requestCode);
    }

    public static void requestPermissions(Fragment owner, int requestCode, String... permissions){
        // The fragment must be attached, since its activity is used as the Intent's context.
        Intent intent = createRequestPermissions(owner.getActivity(), permissions);
        owner.startActivityForResult(intent, requestCode);
    }

    public static Intent createRequestPermissions(Context context, String... permissions){
        Intent intent = new Intent(context, PermissionRequestActivity.class);

        // With null or no permissions the extra is left out, so onCreate finishes at once without
        // calling setResult.
        if (permissions != null && permissions.length > 0)
            intent.putExtra(PERMISSIONS, permissions);

        return intent;
    }

    public static IPermissionResponse responseFromIntent(Intent data){
        // Returns null when there is no data or no extra, as in the case where the activity
        // finished without a response.
        if (data != null && data.hasExtra(PERMISSIONS))
            return (IPermissionResponse) data.getParcelableExtra(PERMISSIONS);

        return null;
    }

    private IPermissionRequest mPermissionRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String[] permissions = intent.getStringArrayExtra(PERMISSIONS);
        // Nothing to ask for, so the activity closes; the caller gets no result data.
        if (permissions != null && permissions.length > 0){
            mPermissionRequest = new PermissionRequest.Builder(this)
                    .forPermissions(permissions)
                    .forCode(REQUEST_PERMISSION_CODE)
                    .callback(this)
                    .build();

            mPermissionRequest.request();
        }else
            finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Stops here when the request reports that it handled this result; otherwise the default
        // handling runs.
        if (mPermissionRequest != null && mPermissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults))
            return;

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionResponse(int requestCode, IPermissionResponse response) {
        // The response is stored under the same key, so responseFromIntent can find it.
        Intent intent = new Intent();
        intent.putExtra(PERMISSIONS, response);
        setResult(RESULT_OK, intent);
        finish();
    }
}

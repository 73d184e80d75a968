/*
 * Asks an activity for a set of permissions and reports a result for every permission in the set
 * under one request code. The Builder fills the fields before request runs. request either answers
 * at once or opens the system prompt. The prompt's outcome comes back through
 * onRequestPermissionsResult, which the owning activity must pass on.
 */
package com.garvora.android.tool.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests the permissions not yet granted from the activity; when all are granted already, the
 * listener hears so at once.
 */
public class PermissionRequest implements IPermissionRequest {

    private final Activity mActivity;
    private String[] mPermissions;
    private int mRequestCode;
    private OnPermissionResponseListener mListener;

    private PermissionRequest(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void request() {
        // Every permission gets a result here, but only the ungranted ones go to the system
        // prompt.
        List<String> missing = new ArrayList<>();
        List<PermissionResult> results = new ArrayList<>();
        for (String permission : mPermissions) {
            boolean granted = ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted)
                missing.add(permission);
            results.add(new PermissionResult(permission, granted));
        }
        // When nothing is missing there is no prompt, and the listener hears straight away.
        if (missing.isEmpty())
            respond(results);
        else
            ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), mRequestCode);
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Returning false lets the owner offer the same callback to other requests that use other
        // codes.
        if (requestCode != mRequestCode)
            return false;
        List<PermissionResult> results = new ArrayList<>();
        // Each permission is checked again instead of reading grantResults. That way the answer
        // also covers the permissions granted before the prompt, which the prompt never listed.
        for (String permission : mPermissions)
            results.add(new PermissionResult(permission,
                    ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED));
        respond(results);
        return true;
    }

    private void respond(List<PermissionResult> results) {
        if (mListener != null)
            mListener.onPermissionResponse(mRequestCode, PermissionResponse.create(results));
    }

    public static class Builder {
        private final PermissionRequest mRequest;

        public Builder(Activity activity) {
            mRequest = new PermissionRequest(activity);
        }

        public Builder forPermissions(String... permissions) {
            // A null argument becomes an empty array, so request then finds nothing missing and
            // responds with no results.
            mRequest.mPermissions = permissions == null ? new String[0] : permissions;
            return this;
        }

        public Builder forCode(int requestCode) {
            mRequest.mRequestCode = requestCode;
            return this;
        }

        public Builder callback(OnPermissionResponseListener listener) {
            mRequest.mListener = listener;
            return this;
        }

        /**
         * Returns the same object the setters wrote to, so a later setter call still changes it.
         */
        public PermissionRequest build() {
            return mRequest;
        }
    }
}

package com.garvora.android.tool.permission;

/**
 * Asks the system for permissions; the owner hands its onRequestPermissionsResult on, and the
 * listener hears the outcome.
 */
public interface IPermissionRequest {

    void request();

    /**
     * Returns whether the result belonged to this request.
     */
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    interface OnPermissionResponseListener {
        void onPermissionResponse(int requestCode, IPermissionResponse response);
    }
}

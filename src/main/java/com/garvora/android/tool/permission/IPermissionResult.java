package com.garvora.android.tool.permission;

import android.os.Parcelable;

/**
 * The outcome for one permission.
 */
public interface IPermissionResult extends Parcelable {

    String getPermission();

    boolean isGranted();
}

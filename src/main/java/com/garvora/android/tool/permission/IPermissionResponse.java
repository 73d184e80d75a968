package com.garvora.android.tool.permission;

import android.os.Parcelable;

import java.util.List;

/**
 * The outcome of one permission request; granted only when no permission was denied.
 */
public interface IPermissionResponse<T extends IPermissionResult> extends Parcelable {

    boolean isGranted();

    List<T> getAllResults();

    List<T> getGrantedResults();

    List<T> getDeniedResults();
}

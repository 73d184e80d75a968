/*
 * Holds one permission's name and whether it was granted, and can be written to and rebuilt from a
 * Parcel.
 */
package com.garvora.android.tool.permission;

import android.os.Parcel;
import android.os.Parcelable;

public class PermissionResult implements IPermissionResult {

    public static final Parcelable.Creator<PermissionResult> CREATOR = new Parcelable.Creator<PermissionResult>() {
        @Override
        public PermissionResult createFromParcel(Parcel source) {
            // Reads in the order writeToParcel writes: the name first, then the flag, where 1
            // means granted and any other value means denied.
            return new PermissionResult(source.readString(), source.readInt() == 1);
        }

        @Override
        public PermissionResult[] newArray(int size) {
            return new PermissionResult[size];
        }
    };

    private final String mPermission;
    private final boolean mGranted;

    public PermissionResult(String permission, boolean granted) {
        mPermission = permission;
        mGranted = granted;
    }

    @Override
    public String getPermission() {
        return mPermission;
    }

    @Override
    public boolean isGranted() {
        return mGranted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPermission);
        // The boolean is written as an int, 1 or 0, which createFromParcel turns back into a
        // boolean.
        dest.writeInt(mGranted ? 1 : 0);
    }
}

/*
 * Holds permission results together with their granted and denied subsets, and carries all three
 * across a Parcel. The split happens once, when an instance is built from results, by sorting each
 * result on isGranted. A list with no members is kept as null rather than as an empty list, and
 * isGranted depends on that. Each list is written as a count, then the class of its first element,
 * then the list, and it is read back in the same order.
 */
package com.garvora.android.tool.permission;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionResponse<T extends IPermissionResult> implements IPermissionResponse<T>{

    /**
     * Returns the raw type, so callers lose the element type unless they cast.
     */
    public static final <T extends IPermissionResult> PermissionResponse create(T... permissionResults){
        return new PermissionResponse(permissionResults);
    }

    public static final <T extends IPermissionResult> PermissionResponse create(List<T> results){
        return new PermissionResponse(results);
    }

    /**
     * Parcelable requires this field; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public PermissionResponse createFromParcel(Parcel source) {
            return new PermissionResponse(source);
        }

        @Override
        public PermissionResponse[] newArray(int size) {
            return new PermissionResponse[size];
        }
    };

    private List<T> mPermissionResults;
    private List<T> mGrantedPermissionResults;
    private List<T> mDeniedPermissionResults;

    /**
     * The lists must be read in the order writeToParcel writes them: all, granted, denied.
     */
    public PermissionResponse(Parcel source){
        mPermissionResults = readList(source);
        mGrantedPermissionResults = readList(source);
        mDeniedPermissionResults = readList(source);
    }

    private PermissionResponse(T... permissionResults){
        // Null or empty input leaves all three lists null.
        if (permissionResults != null && permissionResults.length > 0)
            init(Arrays.asList(permissionResults));
    }

    private PermissionResponse(List<T> results){
        init(results);
    }

    private void init(List<T> results){
        mPermissionResults = results;

        if (mPermissionResults != null && mPermissionResults.size() > 0){
            // These lists are created only on first use, so a category with no members stays null.
            List<T> granteds = null;
            List<T> denieds = null;

            for (T result : mPermissionResults){
                if (result.isGranted()){
                    if (granteds == null)
                        granteds = new ArrayList<>();

                    granteds.add(result);
                }else {
                    if (denieds == null){
                        denieds = new ArrayList<>();
                    }

                    denieds.add(result);
                }
            }

            mGrantedPermissionResults = granteds;
            mDeniedPermissionResults = denieds;
        }
    }

    @Override
    public boolean isGranted() {
        // True when nothing was denied, including when there are no results at all; for example,
        // two granted results and none denied give a null denied list, so the result is true.
        return getDeniedResults() == null;
    }

    @Override
    public List<T> getAllResults() {
        return mPermissionResults;
    }

    @Override
    public List<T> getGrantedResults() {
        return mGrantedPermissionResults;
    }

    @Override
    public List<T> getDeniedResults() {
        return mDeniedPermissionResults;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeList(dest, mPermissionResults);
        writeList(dest, mGrantedPermissionResults);
        writeList(dest, mDeniedPermissionResults);
    }

    private List<T> readList(Parcel source){
        List<T> results = null;

        int length = source.readInt();
        // A count of 0 is written for both null and empty lists, so either one reads back as null.
        if (length > 0){
            results = new ArrayList<>(length);

            //noinspection unchecked
            Class<T> resultClass = (Class<T>) source.readSerializable();
            source.readList(results, resultClass.getClassLoader());
        }

        return results;
    }

    private void writeList(Parcel dest, List<T> results){
        int length = results == null ? 0 : results.size();
        dest.writeInt(length);

        if (length > 0){
            // Only the first element's class is recorded, and its class loader is used when
            // reading every element.
            dest.writeSerializable(results.get(0).getClass());
            dest.writeList(results);
        }
    }
}

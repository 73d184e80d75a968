/*
 * Maps a store's id, code and name from JSON, and also has a constructor that builds one directly;
 * toString returns the name.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class StoreModel{
    @SerializedName("StoresID")
    public int mId;
    @SerializedName("StoresCode")
    public String mCode;
    @SerializedName("StoresName")
    public String mName;

    @Override
    public String toString() {
        return mName;
    }

    /**
     * Leaves mId at 0 and both strings null.
     */
    public StoreModel(){}

    public StoreModel(int id, String code, String name){
        mId = id;
        mCode = code;
        mName = name;
    }
}

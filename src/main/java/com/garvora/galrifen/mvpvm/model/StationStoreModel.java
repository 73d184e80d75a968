/*
 * Maps one store's integer code, Thai and English names and icon from JSON.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;
import com.garvora.galrifen.language.LanguageManager;

public class StationStoreModel {


    @SerializedName("StoresCode")
    public int mStoresCode;
    @SerializedName("StoresName")
    public String mStoresName;
    @SerializedName("StoresNameENG")
    public String mStoresNameENG;
    @SerializedName("Icon")
    public String mIcon;

    /**
     * Reads LanguageManager.isTh() on each call; when it is false, the English name is returned
     * even if only the Thai one is set.
     */
    public String name(){
        if(LanguageManager.isTh()){
            return mStoresName;
        }
        return mStoresNameENG;
    }

}

/*
 * Maps one station service's integer code and its Thai and English names from JSON.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;
import com.garvora.galrifen.language.LanguageManager;

public class StationServiceModel {


    @SerializedName("StationServiceCode")
    public int mStationServiceCode;
    @SerializedName("StationServiceName")
    public String mStationServiceName;
    @SerializedName("StationServiceNameENG")
    public String mStationServiceNameENG;

    public String name(){
        if(LanguageManager.isTh()){
            return mStationServiceName;
        }
        return mStationServiceNameENG;
    }

    /**
     * Delegates to name(), so the string form follows the current language and is null when the
     * chosen name is unset.
     */
    @Override
    public String toString() {
        return name();
    }

}

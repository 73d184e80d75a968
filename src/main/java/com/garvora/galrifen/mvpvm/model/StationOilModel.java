/*
 * Maps one oil product's integer code, Thai and English names and icon string from JSON.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;
import com.garvora.galrifen.language.LanguageManager;

public class StationOilModel {

    @SerializedName("OilCode")
    public int mOilCode;
    @SerializedName("OilName")
    public String mOilName;
    @SerializedName("OilNameENG")
    public String mOilNameENG;
    @SerializedName("Icon")
    public String mIcon;

    /**
     * Chooses the Thai or English name from LanguageManager.isTh() at call time.
     */
    public String name(){
        if(LanguageManager.isTh()){
            return mOilName;
        }
        return mOilNameENG;
    }

}

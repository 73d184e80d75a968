/*
 * Holds one address component parsed from JSON and decides from its type tags whether it is an
 * amphur.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class AddressComponentModel {
    private static final List<String> AMPUR_TYPE_LIST = Arrays.asList(
            "administrative_area_level_2",
            "sublocality_level_1"
    );

    @SerializedName("short_name")
    public String      mShortName;
    @SerializedName("types")
    public List<String> mTypes;

    /**
     * True if any listed type appears in mTypes; null or empty types give false.
     */
    public boolean isAmphur(){
        if(mTypes != null && !mTypes.isEmpty()){
            for (String string: AMPUR_TYPE_LIST){
                if(mTypes.contains(string))return true;
            }
        }
        return false;
    }
}

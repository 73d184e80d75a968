/*
 * Geocode result carrying address components; getAmpurList walks them and collects the distinct
 * short names of those whose isAmphur reports true.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GeocodeModel {

    @SerializedName("address_components")
    public List<AddressComponentModel> mAddressComponentList;

    public List<String> getAmpurList() {
        List<String> list = new ArrayList<>();
        // A null or empty component list gives back an empty list rather than null.
        if (mAddressComponentList != null && mAddressComponentList.size() > 0) {
            for (AddressComponentModel item : mAddressComponentList) {
                // The contains check keeps first-seen order and drops repeats, so amphur
                // components with short names X, Y, X give [X, Y].
                if (item.isAmphur() && !list.contains(item.mShortName)) {
                    list.add(item.mShortName);
                }
            }
        }

        return list;
    }

}

/*
 * Holds a single matchCate string, mapped from the matching JSON key.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class RemoveCateInYourPromotionModel {

    @SerializedName("matchCate")
    public String matchCate;

}

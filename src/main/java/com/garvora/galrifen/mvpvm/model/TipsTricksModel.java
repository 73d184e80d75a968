/*
 * Maps one tip entry's id, image URL, link URL and sequence from JSON; sequence is kept as a
 * String.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class TipsTricksModel {

    @SerializedName("id")
    public String id;
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("sequence")
    public String sequence;
    @SerializedName("link_url")
    public String linkUrl;

}

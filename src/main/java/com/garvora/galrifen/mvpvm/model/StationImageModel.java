/*
 * Maps one station picture's station id, picture name and image path from JSON, all kept as
 * strings.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class StationImageModel {

    @SerializedName("StationID")
    public String id;
    @SerializedName("PictureName")
    public String name;
    @SerializedName("ImagesPath")
    public String imgUrl;

}

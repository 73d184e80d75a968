/*
 * Gallery image entry made of two strings, a number and an image value; Serializable, so it can go
 * through Java object serialization.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

import java.io.Serializable;

public class GalleryImageModel implements Serializable {

    @SerializedName("no")
    public String mNo;

    @SerializedName("image")
    public String mImage;

}

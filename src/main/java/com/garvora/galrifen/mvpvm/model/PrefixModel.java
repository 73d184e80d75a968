/*
 * Maps a prefix entry by id and name; toString returns the name alone, which may be null.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class PrefixModel {
    public PrefixModel() {}

    @SerializedName("PrefixID")
    public int mId;

    @SerializedName("PrefixName")
    public String mName;

    @Override
    public String toString() {
        return mName;
    }
}

/*
 * Extends ContentsModel with a category id, an integer sequence number and an update time parsed
 * in the Asia/Bangkok timezone.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.DateFormat;
import com.cyneno.android.tool.data.annotations.SerializedName;

public class PrivilegeCategoryModel extends ContentsModel {

    @SerializedName("id")
    public int mId;

    @SerializedName("sequence_number")
    public int mSequenceNumber;

    @SerializedName("update_date")
    @DateFormat(format = "yyyy-MM-dd HH:mm:ss", timezone = "Asia/Bangkok")
    public long mUpdateDate;
}

/*
 * Media content item extending ContentsModel, adding id, media and update dates, a YouTube id and
 * a point value, all read from server keys.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.DateFormat;
import com.cyneno.android.tool.data.annotations.SerializedName;

public class MediaModel extends ContentsModel {

    /**
     * Field from server
     */
    @SerializedName("id")
    public String mId;

    @SerializedName("media_date")
    public String mMediaDateString;

    /**
     * media_date is kept twice, as raw text in mMediaDateString and parsed here, with the zoneless
     * pattern read as Bangkok time.
     */
    @DateFormat(format = "yyyy-MM-dd HH:mm:ss", timezone = "Asia/Bangkok")
    @SerializedName("media_date")
    public long mMediaDate;

    @DateFormat(format = "yyyy-MM-dd HH:mm:ss", timezone = "Asia/Bangkok")
    @SerializedName("update_date")
    public long mUpdateDate;

    @SerializedName("youtube")
    public String mYoutubeId;

    /**
     * point arrives and stays as a string, so numeric use needs parsing.
     */
    @SerializedName("point")
    public String mPoint;
    /**
     * End-field
     */
}

/*
 * Extends ContentsModel with a news id and two timestamps parsed in the Asia/Bangkok timezone.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.DateFormat;
import com.cyneno.android.tool.data.annotations.SerializedName;

public class NewsModel extends ContentsModel {

    @SerializedName("id")
    public int mId;

    @SerializedName("update_date")
    @DateFormat(format = "yyyy-MM-dd HH:mm:ss", timezone = "Asia/Bangkok")
    public long mUpdateDate;

    @SerializedName("pr_news_date")
    @DateFormat(format = "yyyy-MM-dd HH:mm:ss", timezone = "Asia/Bangkok")
    public long mNewsDate;

    /**
     * Reads the same pr_news_date key as mNewsDate, keeping the raw text next to the parsed value.
     */
    @SerializedName("pr_news_date")
    public String mNewsDateString;
}

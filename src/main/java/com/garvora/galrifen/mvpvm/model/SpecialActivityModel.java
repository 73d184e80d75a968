/*
 * Extends ContentsModel with an activity id, a join flag and join link, date strings and a gallery
 * image list, all parsed from JSON.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

import java.util.List;

public class SpecialActivityModel extends ContentsModel{

    @SerializedName("id")
    public String mId;
    @SerializedName("join")
    public String mJoin;
    @SerializedName("join_url")
    public String mJoinUrl;

    @SerializedName("activity_date")
    public String mActivityDate;
    @SerializedName("update_date")
    public String mUpdateDate;

    @SerializedName("gallery")
    public List<GalleryImageModel> mGalleryImageList;

    /**
     * Calling equalsIgnoreCase on the literal keeps a null mJoin from throwing; "yes" in any
     * letter case is joinable, and any other value or null is not.
     */
    public boolean isCanJoin(){
        return "yes".equalsIgnoreCase(mJoin);
    }
}

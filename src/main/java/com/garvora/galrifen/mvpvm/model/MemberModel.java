package com.garvora.galrifen.mvpvm.model;

import com.google.gson.annotations.SerializedName;

/**
 * Each field carries both the Gson and the cyneno annotation so either mapper reads the same
 * keys; a key change must be made in both.
 */
public class MemberModel {

    @com.cyneno.android.tool.data.annotations.SerializedName("MemberName")
    @SerializedName("MemberName")
    public String mMemberName;

    @com.cyneno.android.tool.data.annotations.SerializedName("AuthenKey")
    @SerializedName("AuthenKey")
    public String mMemberAuthenKey;

    @com.cyneno.android.tool.data.annotations.SerializedName("MemCode")
    @SerializedName("MemCode")
    public String mMemberCode;

    @com.cyneno.android.tool.data.annotations.SerializedName("MemID")
    @SerializedName("MemID")
    public String mMemberId;

    @com.cyneno.android.tool.data.annotations.SerializedName("MemEmailActive")
    @SerializedName("MemEmailActive")
    public int mMemberEmailActive;

    /**
     * Has no key annotation; Gson falls back to the field name itself as the key.
     */
    public String mMemberPicture;
}

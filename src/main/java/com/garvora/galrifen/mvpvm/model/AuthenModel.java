package com.garvora.galrifen.mvpvm.model;

import com.google.gson.annotations.SerializedName;

/**
 * Each field has both the Gson and the cyneno annotation so either parser maps the same JSON
 * keys.
 */
public class AuthenModel {

    @SerializedName("code")
    @com.cyneno.android.tool.data.annotations.SerializedName("code")
    public String code;
    @SerializedName("message")
    @com.cyneno.android.tool.data.annotations.SerializedName("message")
    public String message;
    @SerializedName("data")
    @com.cyneno.android.tool.data.annotations.SerializedName("data")
    public String data;
}

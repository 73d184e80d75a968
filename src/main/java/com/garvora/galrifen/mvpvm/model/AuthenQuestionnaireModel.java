/*
 * Carries an access-token response as plain public fields, filled by whichever of the two JSON
 * parsers reads the class, with no validation or derived values.
 */
package com.garvora.galrifen.mvpvm.model;

import com.google.gson.annotations.SerializedName;

/**
 * Token response fields, all kept as strings including issued_at. Both Gson and cyneno
 * annotations name the same JSON keys.
 */
public class AuthenQuestionnaireModel {

    /**
     * Read as given; this class never checks whether it is empty or expired.
     */
    @SerializedName("access_token")
    @com.cyneno.android.tool.data.annotations.SerializedName("access_token")
    public String access_token;
    @SerializedName("instance_url")
    @com.cyneno.android.tool.data.annotations.SerializedName("instance_url")
    public String instance_url;
    @SerializedName("id")
    @com.cyneno.android.tool.data.annotations.SerializedName("id")
    public String id;
    @SerializedName("token_type")
    @com.cyneno.android.tool.data.annotations.SerializedName("token_type")
    public String token_type;
    @SerializedName("issued_at")
    @com.cyneno.android.tool.data.annotations.SerializedName("issued_at")
    public String issued_at;
    /**
     * Stored as received; nothing here verifies it against the other fields.
     */
    @SerializedName("signature")
    @com.cyneno.android.tool.data.annotations.SerializedName("signature")
    public String signature;
}

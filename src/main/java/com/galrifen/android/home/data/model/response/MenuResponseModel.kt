/*
 * Gson fills one menu entry from JSON: its label, slug, icon, actionType and link.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * priority is a String, so sorting it as text puts "10" before "9" unless it is parsed first.
 */
data class MenuResponseModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("actionType")
    val actionType: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("priority")
    val priority: String? = null
)

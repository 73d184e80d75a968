/*
 * Holds one reward category entry, parsed by Gson from JSON.
 */
package com.galrifen.android.reward.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * action and actionType are plain strings that are not checked here, so the caller must read them.
 */
data class RewardCategoryResponseModel(
    @SerializedName("id")
    val id: String?=null,
    @SerializedName("categoryName")
    val categoryName: String?=null,
    @SerializedName("iconUrl")
    val iconUrl: String?=null,
    @SerializedName("action")
    val action: String?=null,
    @SerializedName("actionType")
    val actionType: String?=null
)

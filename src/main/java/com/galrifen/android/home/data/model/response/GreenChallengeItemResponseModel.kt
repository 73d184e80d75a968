/*
 * One challenge inside GreenChallengeResponseModel.challenges, holding its id, name, image, status
 * text and missions.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a null default, so any field missing from the JSON stays null.
 */
data class GreenChallengeItemResponseModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("missions")
    val missions: List<GreenChallengeMissionResponseModel>? = null,
)

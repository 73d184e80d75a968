/*
 * Gson model that pairs the previous and current tree stats with a challenge id and a floating
 * image URL. Every field defaults to null, so any getter may return null when the JSON leaves that
 * field out.
 */
package com.galrifen.android.mytree.data.model.response

import com.google.gson.annotations.SerializedName

data class MyTreeStatsProgressResponse(
    @SerializedName("previous")
    private val previousStats: MyTreeStatsResponse? = null,

    @SerializedName("current")
    private val currentStats: MyTreeStatsResponse? = null,

    @SerializedName("treeChallengeId")
    private val challengeId: String? = null,

    @SerializedName("treeChallengeFloatingImageUrl")
    private val treeChallengeFloatingImageUrl: String? = null,
) {

    fun getChallengeId() = challengeId

    fun getCurrentStats() = currentStats

    fun getPreviousStats() = previousStats

    fun getTreeChallengeFloatingImageUrl() = treeChallengeFloatingImageUrl
}

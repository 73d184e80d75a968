/*
 * Pairs the stats from before and after a change, with an optional challenge id and image URL, as
 * parsed by Gson. The stats loader reads it to publish the current count and total and the CO2
 * gained between the two snapshots. Equality, hashing and the text form all follow the four
 * fields.
 */
package com.galrifen.android.mytree.shared.domain.model

import com.google.gson.annotations.SerializedName

class MyTreeStatsProgress(
    @SerializedName(value = "previousStats") val previousStats: MyTreeStats,
    @SerializedName(value = "currentStats") val currentStats: MyTreeStats,
    @SerializedName(value = "challengeId") val challengeId: String? = null,
    @SerializedName(value = "treeChallengeFloatingImageUrl") val treeChallengeFloatingImageUrl: String? = null,
) {
    /**
     * The comparison is strictly greater, so equal counts or a drop return false.
     */
    fun getHasCountIncreased(): Boolean = this.currentStats.count > this.previousStats.count

    override fun toString(): String {
        val previousStats = this.previousStats
        val currentStats = this.currentStats
        val challengeId = this.challengeId
        val treeChallengeFloatingImageUrl = this.treeChallengeFloatingImageUrl
        val text = "MyTreeStatsProgress(previousStats=" + previousStats + ", currentStats=" + currentStats + ", challengeId=" + challengeId + ", treeChallengeFloatingImageUrl=" +
                treeChallengeFloatingImageUrl + ")"
        return text
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MyTreeStatsProgress) {
            return false
        }
        val progress = other
        // The stats comparison uses MyTreeStats.equals, so two progress objects match only when
        // every stats field matches too.
        if (previousStats != progress.previousStats) {
            return false
        }
        if (currentStats != progress.currentStats) {
            return false
        }
        if (challengeId != progress.challengeId) {
            return false
        }
        if (treeChallengeFloatingImageUrl != progress.treeChallengeFloatingImageUrl) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val previousHash = previousStats.hashCode() * 31
        val currentHash = (previousHash + currentStats.hashCode()) * 31
        val challengeId = this.challengeId
        // A null optional field adds 0 to the hash, which fits equals treating two nulls as equal.
        val challengeHash = (currentHash + (challengeId?.hashCode() ?: 0)) * 31
        val treeChallengeFloatingImageUrl = this.treeChallengeFloatingImageUrl
        return challengeHash + (treeChallengeFloatingImageUrl?.hashCode() ?: 0)
    }
}

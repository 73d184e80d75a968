/*
 * Bundles the interest categories with the name of the screen they came from, keyed for Gson, and
 * compares them by value.
 */
package com.galrifen.android.account.domain.interest

import com.google.gson.annotations.SerializedName

class LoginInterestInformation(
    @field:SerializedName("interestInfo")
    val interestInfo: List<InterestEntity>,
    @field:SerializedName("fromScreen")
    val fromScreen: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginInterestInformation) return false
        // interestInfo equality goes through InterestEntity.equals, so it also checks every item's
        // selected state, in order.
        if (interestInfo != other.interestInfo) return false
        if (fromScreen != other.fromScreen) return false
        return true
    }

    override fun hashCode(): Int {
        var result = interestInfo.hashCode()
        result = 31 * result + fromScreen.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoginInterestInformation(interestInfo=$interestInfo, fromScreen=$fromScreen)"
    }
}

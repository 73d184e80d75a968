/*
 * Bundles the interest categories, a registration confirm request and the name of the screen it
 * came from. Its Gson key names and value-based equals, hashCode and toString cover all three
 * fields.
 */
package com.galrifen.android.account.domain.interest

import com.galrifen.android.account.data.model.request.register.RegisterConfirmRequestModel

import com.google.gson.annotations.SerializedName

class InterestAndConfirmRegisterInformation(
    @field:SerializedName("interestInfo")
    val interestInfo: List<InterestEntity>,
    @field:SerializedName("request")
    val request: RegisterConfirmRequestModel,
    @field:SerializedName("fromScreen")
    val fromScreen: String
) {
    override fun toString(): String {
        return "InterestAndConfirmRegisterInformation(interestInfo=$interestInfo, request=$request, fromScreen=$fromScreen)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterestAndConfirmRegisterInformation) return false
        if (interestInfo != other.interestInfo) return false
        // The request is compared with RegisterConfirmRequestModel's own equals, so this check is
        // by value only if that type defines value equality.
        if (request != other.request) return false
        if (fromScreen != other.fromScreen) return false
        return true
    }

    override fun hashCode(): Int {
        var result = interestInfo.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + fromScreen.hashCode()
        return result
    }
}

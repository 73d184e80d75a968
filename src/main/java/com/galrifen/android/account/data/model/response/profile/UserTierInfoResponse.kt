/*
 * Carries a user's tier progress from a Gson-decoded response: non-premium and premium litre
 * figures, their progress percentages, and the nested object under the JSON key "app".
 */
package com.galrifen.android.account.data.model.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Only the two percentages and allUiInfo are public; each property defaults to null when its key
 * is missing.
 */
data class UserTierInfoResponse(
    @SerializedName("tierDesc")
    private val tierDesc: String? = null,
    @SerializedName("nonPremiumLiter")
    private val nonPremiumLiter: Double? = null,
    @SerializedName("nonPremiumTargetLiter")
    private val nonPremiumTargetLiter: Double? = null,
    @SerializedName("nonPremiumProgressPerc")
    val nonPremiumProgressPerc: Double? = null,
    @SerializedName("premiumLiter")
    private val premiumLiter: Double? = null,
    @SerializedName("premiumTargetLiter")
    private val premiumTargetLiter: Double? = null,
    @SerializedName("premiumProgressPerc")
    val premiumProgressPerc: Double? = null,
    @SerializedName("app")
    val allUiInfo: TierAllUiInfoResponse? = null,
)

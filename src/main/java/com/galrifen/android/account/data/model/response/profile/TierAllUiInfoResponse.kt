/*
 * Carries Gson-parsed flags for showing regular and premium progress, plus a nested object read
 * from the JSON key "content".
 */
package com.galrifen.android.account.data.model.response.profile

import com.google.gson.annotations.SerializedName

data class TierAllUiInfoResponse(
    @SerializedName("showRegularProgress")
    val showRegularProgress: Boolean? = null,
    @SerializedName("showPremiumProgress")
    val showPremiumProgress: Boolean? = null,
    @SerializedName("content")
    val contents: TierUiInfoResponse? = null,
)

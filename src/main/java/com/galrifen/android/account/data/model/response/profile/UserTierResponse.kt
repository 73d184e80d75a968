/*
 * Gson-decoded points balance, points about to expire with their date, and the nested tier; no
 * field has a default value.
 */
package com.galrifen.android.account.data.model.response.profile

import com.google.gson.annotations.SerializedName

data class UserTierResponse(
    @SerializedName("currentPoint")
    val currentPoint: String?, @SerializedName("expiringPoint")
    val expiringPoint: String?, @SerializedName("expiringDate")
    val expiringDate: String?, @SerializedName("tier")
    val tier: TierResponse
)

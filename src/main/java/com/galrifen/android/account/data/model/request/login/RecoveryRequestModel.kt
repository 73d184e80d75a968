/*
 * Holds a phone number and thaiId, both nullable and defaulting to null.
 */
package com.galrifen.android.account.data.model.request.login

import com.google.gson.annotations.SerializedName

data class RecoveryRequestModel(
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("thaiId") val thaiId: String? = null,
)

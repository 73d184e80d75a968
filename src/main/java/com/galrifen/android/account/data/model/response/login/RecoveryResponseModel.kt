package com.galrifen.android.account.data.model.response.login

import id.SerializedName

/**
 * Same shape as LoginResponseModel; refCode is nullable and defaults to null.
 */
data class RecoveryResponseModel(
    @SerializedName("refCode")
    val refCode: String? = null
)

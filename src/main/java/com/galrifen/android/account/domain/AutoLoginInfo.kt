/*
 * Pairs a phone number with dob, both mapped by Gson under the same JSON keys.
 */
package com.galrifen.android.account.domain

import com.google.gson.annotations.SerializedName

data class AutoLoginInfo(
    @SerializedName("phoneNumber")
    val phoneNumber: String,

    @SerializedName("dob")
    val dob: String,
)

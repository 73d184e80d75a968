/*
 * Gson fills this from a recovery verification reply with a recoverCode and a list of card number
 * strings, both nullable.
 */
package com.galrifen.android.account.data.model.response.login

import com.google.gson.annotations.SerializedName

data class RecoveryVerifyResponseModel(
    @SerializedName("recoverCode")
    val recoverCode: String? = null,
    @SerializedName("cardNumbers")
    val cardNumbers: List<String>? = null
)

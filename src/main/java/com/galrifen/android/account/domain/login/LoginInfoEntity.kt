/*
 * Groups two Gson-mapped types that both extend OilPriceContinuation: one holds SSO tokens, login
 * code, one card number and optional session id, the other holds login code, a card number list
 * and a recovery code.
 */
package com.galrifen.android.account.domain.login

import app.account.login.OilPriceContinuation
import com.google.gson.annotations.SerializedName

class LoginInfoEntity {
    /**
     * Here cardNumber is a single string, and the JSON key is recoverCode rather than
     * recoveryCode.
     */
    data class ConfirmLoginEntity(
        @SerializedName("ssoIdToken")
        val ssoIdToken: String,
        @SerializedName("ssoRefreshToken")
        val ssoRefreshToken: String,
        @SerializedName("loginCode")
        val loginCode: String,
        @SerializedName("cardNumber")
        val cardNumber: String,
        @SerializedName(value = "recoverCode")
        val recoverCode: String = "",
        @SerializedName(value = "sessionId")
        val sessionId: String = ""
    ) : OilPriceContinuation()

    data class VerifyLoginEntity(
        @SerializedName("loginCode")
        val loginCode: String,
        @SerializedName("cardNumber")
        val cardNumber: List<String>,
        @SerializedName(value = "recoverCode")
        val recoverCode: String = ""
    ) : OilPriceContinuation()
}

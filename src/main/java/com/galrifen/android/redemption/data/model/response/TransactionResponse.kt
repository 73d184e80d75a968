/*
 * Holds one transaction record from JSON, mapped by Gson into an immutable value with nullable,
 * null-defaulted fields. It has no logic, so reading and converting the values is left to whoever
 * consumes it.
 */
package com.galrifen.android.redemption.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field, including the numeric-looking awardPoints, redeemPoints, amount, quantity and
 * co2Reduce, is a String, so callers must parse them and handle null or non-numeric text.
 */
data class TransactionResponse(
    @SerializedName("surveyTxId")
    val surveyTxId: String? = null,
    @SerializedName("transactionId")
    val transactionId: String? = null,
    @SerializedName("transactionDtm")
    val transactionDtm: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("iconImage")
    val iconImage: String? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("awardPoints")
    val awardPoints: String? = null,
    @SerializedName("redeemPoints")
    val redeemPoints: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("quantity")
    val quantity: String? = null,
    @SerializedName("merchantId")
    val merchantId: String? = null,
    @SerializedName("merchantName")
    val merchantName: String? = null,
    @SerializedName("comments")
    val comments: String? = null,
    @SerializedName("partnerName")
    val partnerName: String? = null,
    @SerializedName("productPart")
    val productPart: String? = null,
    @SerializedName("co2Reduce")
    val co2Reduce: String? = null,
)

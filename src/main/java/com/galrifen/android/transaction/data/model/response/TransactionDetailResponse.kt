/*
 * Holds one transaction's details as Gson reads them from JSON. Every field is a nullable string
 * that defaults to null, so any key missing from the payload stays null.
 */
package com.galrifen.android.transaction.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Two properties take names that differ from their JSON keys: "type" maps to productType and
 * "transactionDtm" maps to isoDateTime. Renaming a property is safe only while its annotation
 * keeps the wire key. Points, quantity, amount and co2Reduce arrive as text, so callers must parse
 * them and handle null.
 */
data class TransactionDetailResponse(
    @SerializedName("surveyTxId") val surveyTxId: String? = null,
    @SerializedName("transactionId") val transactionId: String? = null,
    @SerializedName("iconImage") val iconImage: String? = null,
    @SerializedName("productName") val productName: String? = null,
    @SerializedName("productPart") val productPart: String? = null,
    @SerializedName("type") val productType: String? = null,
    @SerializedName("awardPoints") val awardPoints: String? = null,
    @SerializedName("redeemPoints") val redeemPoints: String? = null,
    @SerializedName("transactionDtm") val isoDateTime: String? = null,
    @SerializedName("merchantName") val merchantName: String? = null,
    @SerializedName("merchantId") val merchantId: String? = null,
    @SerializedName("quantity") val quantity: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("co2Reduce") val co2Reduce: String? = null,
)

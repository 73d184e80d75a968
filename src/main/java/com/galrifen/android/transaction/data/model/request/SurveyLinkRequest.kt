/*
 * Models the JSON body of a request about a single transaction, which Gson writes with the keys
 * named in each annotation. Every field is a nullable string that defaults to null, so callers
 * pass only the values they have.
 */
package com.galrifen.android.transaction.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * The properties are private, so other code cannot read them back, but Gson still reads the fields
 * by reflection. Volume and amount are strings, so they are sent as JSON strings.
 */
data class SurveyLinkRequest(
    @SerializedName("txId") private val txId: String? = null,
    @SerializedName("transactionDate") private val transactionDate: String? = null,
    @SerializedName("merchantId") private val merchantId: String? = null,
    @SerializedName("merchantName") private val merchantName: String? = null,
    @SerializedName("productId") private val productId: String? = null,
    @SerializedName("productName") private val productName: String? = null,
    @SerializedName("volume") private val volume: String? = null,
    @SerializedName("amount") private val amount: String? = null,
    @SerializedName("siebelTransactionId") private val siebelTransactionId: String? = null,
)

/*
 * Gson body for a consent update: a collection point id and its purposes, with the list serialized
 * under the key consents.
 */
package com.galrifen.android.account.domain.privacypolicy

import com.google.gson.annotations.SerializedName

data class RequestUpdateConsent(

  @SerializedName("collectionPointId")
  val collectionPointId: String,

  @SerializedName("consents")
  val consentList: List<ConsentPurpose>,
) {
  /**
   * Built by toRequestUpdateConsent from each purpose.
   */
  data class ConsentPurpose(

    @SerializedName("id")
    val id: String,

    @SerializedName("transactionType")
    val transactionType: String,

    @SerializedName("version")
    val version: Int,
  )
}

/*
 * Gson model bundling phoneNumber, idNumber, registerCode and fromScreen, all non-null strings;
 * registerCode uses the same key as RegisterVerifyEntity.
 */
package com.galrifen.android.account.domain.register

import com.google.gson.annotations.SerializedName

data class RegisterConfirmInformation(

  @SerializedName("phoneNumber")
  val phoneNumber: String,

  @SerializedName("idNumber")
  val idNumber: String,

  @SerializedName("registerCode")
  val registerCode: String,

  @SerializedName("fromScreen")
  val fromScreen: String
)

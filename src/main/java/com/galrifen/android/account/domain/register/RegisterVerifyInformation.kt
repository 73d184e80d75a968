/*
 * Gson model bundling phoneNumber, idNumber, refCode and fromScreen, all non-null strings; refCode
 * uses the same key as RegisterEntity.
 */
package com.galrifen.android.account.domain.register

import com.google.gson.annotations.SerializedName

data class RegisterVerifyInformation(

  @SerializedName("phoneNumber")
  val phoneNumber: String,

  @SerializedName("idNumber")
  val idNumber: String,

  @SerializedName("refCode")
  val refCode : String,

  @SerializedName("fromScreen")
  val fromScreen : String,
)

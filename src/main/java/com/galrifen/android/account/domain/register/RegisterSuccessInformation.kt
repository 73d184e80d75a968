/*
 * Gson model pairing memberCard with fromScreen, both non-null strings mapped by key.
 */
package com.galrifen.android.account.domain.register

import com.google.gson.annotations.SerializedName

data class RegisterSuccessInformation(

  @SerializedName("memberCard")
  val memberCard: String,

  @SerializedName("fromScreen")
  val fromScreen : String,
)

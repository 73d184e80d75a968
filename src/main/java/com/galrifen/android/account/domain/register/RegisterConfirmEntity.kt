/*
 * Gson model with a single memberCard string, mapped by key.
 */
package com.galrifen.android.account.domain.register

import com.google.gson.annotations.SerializedName

data class RegisterConfirmEntity(

  @SerializedName("memberCard")
  val memberCard: String,
)

/*
 * Gson model with a single registerCode string, mapped by key.
 */
package com.galrifen.android.account.domain.register

import com.google.gson.annotations.SerializedName

data class RegisterVerifyEntity(

  @SerializedName("registerCode")
  val registerCode: String,
)

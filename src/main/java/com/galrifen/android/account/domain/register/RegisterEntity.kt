/*
 * Gson model with a single refCode string, mapped by key.
 */
package com.galrifen.android.account.domain.register

import com.google.gson.annotations.SerializedName

data class RegisterEntity(

  @SerializedName("refCode")
  val refCode: String,
)

/*
 * Gson body carrying a new email, which may be null.
 */
package com.galrifen.android.account.domain.profile

import com.google.gson.annotations.SerializedName

data class RequestUpdateEmail(

  @SerializedName("email")
  val email: String?,
)

package com.galrifen.android.account.domain.register

import id.SerializedName

/**
 * Holds only memberCard, the same field RegisterSuccessInformation carries along with fromScreen.
 */
data class RegisterConfirmEntity(

  @SerializedName("memberCard")
  val memberCard: String,
)

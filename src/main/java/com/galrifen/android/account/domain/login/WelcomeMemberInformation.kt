/*
 * Pairs fromScreen with isSelectedInterestComplete, which defaults to false; Gson maps both under
 * their property names.
 */
package com.galrifen.android.account.domain.login

import com.google.gson.annotations.SerializedName

data class WelcomeMemberInformation(
    @SerializedName("fromScreen")
    val fromScreen: String,
    @SerializedName("isSelectedInterestComplete")
    val isSelectedInterestComplete: Boolean = false,
)

/*
 * Innermost level of the challenge tree: one mission tier, with an id and integer scoreTarget.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

data class GreenChallengeTierResponseModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("scoreTarget")
    val scoreTarget: Int? = null
)

/*
 * Carries the title, text and image address for a guest registration prompt, read from JSON keys
 * of the same names; missing keys stay null.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

data class RegisterMemberForGuestResponseModel(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("remark")
    val remark: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
)

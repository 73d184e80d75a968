/*
 * Mirrors the request-side category entry: a required category name and subscribed flag, read by
 * Gson from category and isSubscribed.
 */
package com.galrifen.android.alertnotification.data.model.response

import com.google.gson.annotations.SerializedName

data class SubscribedCategoryResponseModel(
    @SerializedName("category")
    val category: String,

    @SerializedName("isSubscribed")
    val isSubscribed: Boolean
)

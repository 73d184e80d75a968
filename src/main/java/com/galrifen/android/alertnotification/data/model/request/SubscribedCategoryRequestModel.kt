/*
 * Pairs one category name with a subscribed flag; both are required, and Gson keys them category
 * and isSubscribed.
 */
package com.galrifen.android.alertnotification.data.model.request

import com.google.gson.annotations.SerializedName

data class SubscribedCategoryRequestModel(
    @SerializedName("category")
    val category: String,

    @SerializedName("isSubscribed")
    val isSubscribed: Boolean
)

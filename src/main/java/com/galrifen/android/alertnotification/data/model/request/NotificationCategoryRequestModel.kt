/*
 * Wraps a list of per-category subscription flags, which Gson writes as JSON under the key
 * subscribedCategories.
 */
package com.galrifen.android.alertnotification.data.model.request

import com.google.gson.annotations.SerializedName

data class NotificationCategoryRequestModel(
    @SerializedName("subscribedCategories")
    val subscribedCategories: List<SubscribedCategoryRequestModel>
)

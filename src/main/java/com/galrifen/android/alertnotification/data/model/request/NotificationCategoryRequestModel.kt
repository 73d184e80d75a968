package com.galrifen.android.alertnotification.data.model.request

import id.SerializedName

/**
 * Body key is subscribedCategories, and each entry pairs a category with its subscription flag.
 */
data class NotificationCategoryRequestModel(
    @SerializedName("subscribedCategories")
    val subscribedCategories: List<SubscribedCategoryRequestModel>
)

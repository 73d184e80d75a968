package com.galrifen.android.alertnotification.data.model.response

import id.SerializedName

/**
 * Mirrors the request body shape under the same subscribedCategories key.
 */
data class NotificationCategoryResponseModel(
    @SerializedName("subscribedCategories")
    val subscribedCategories: List<SubscribedCategoryResponseModel>
)

/*
 * Gson target for a JSON object whose subscribedCategories array becomes a list of
 * category-and-flag entries.
 */
package com.galrifen.android.alertnotification.data.model.response

import com.google.gson.annotations.SerializedName

data class NotificationCategoryResponseModel(
    @SerializedName("subscribedCategories")
    val subscribedCategories: List<SubscribedCategoryResponseModel>
)

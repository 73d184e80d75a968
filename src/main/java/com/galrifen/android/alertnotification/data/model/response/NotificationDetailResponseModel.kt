/*
 * Holds the detail of one notification; every field, slug included, is nullable and defaults to
 * null.
 */
package com.galrifen.android.alertnotification.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the list model, each property name matches its JSON key, and there is no icon, category
 * or read flag.
 */
data class NotificationDetailResponseModel(
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("actionType") val actionType: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null
)

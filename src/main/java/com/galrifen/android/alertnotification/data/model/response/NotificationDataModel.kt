/*
 * Describes one notification as Gson reads it: only slug is non-null, and every other field is
 * nullable with a null default.
 */
package com.galrifen.android.alertnotification.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Three properties differ from their JSON keys: imageUrl fills image, createdAt fills dateTime and
 * isRead fills read, so callers must use the property names.
 */
data class NotificationDataModel(

    @SerializedName("slug")
    val slug: String,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("imageUrl")
    val image: String? = null,

    @SerializedName("createdAt")
    val dateTime: String? = null,

    @SerializedName("action")
    val action: String? = null,

    @SerializedName("category")
    val category: String? = null,

    @SerializedName("isRead")
    val read: Boolean? = null,

    @SerializedName("actionType")
   val actionType: String? = null
)

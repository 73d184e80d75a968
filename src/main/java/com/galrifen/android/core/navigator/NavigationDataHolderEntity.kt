/*
 * Gson-mapped holder where the JSON keys action, actionType and slug fill nullable strings that
 * default to null.
 */
package com.galrifen.android.core.navigator

import com.google.gson.annotations.SerializedName

data class NavigationDataHolderEntity(
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("actionType")
    val actionType: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    var isFromNotification: Boolean = false
)

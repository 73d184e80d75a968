/*
 * Notification device token, provider and OS; unlike the other request models here, all three are
 * required and non-null.
 */
package com.galrifen.android.account.data.model.request.register

import com.google.gson.annotations.SerializedName

data class RegisterDeviceToken(
    @SerializedName("deviceToken")
    val deviceToken: String,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("deviceOs")
    val deviceOs: String
)

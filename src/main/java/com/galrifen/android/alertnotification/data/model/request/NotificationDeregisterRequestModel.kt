/*
 * Holds four non-null strings, serialized by Gson under matching keys, that identify a device when
 * deregistering: its token, provider, OS and session id.
 */
package com.galrifen.android.alertnotification.data.model.request

import com.google.gson.annotations.SerializedName

data class NotificationDeregisterRequestModel(

    @SerializedName("deviceToken")
    val deviceToken: String,

    @SerializedName("provider")
    val provider: String,

    @SerializedName("deviceOs")
    val deviceOs: String,

    @SerializedName("sessionId")
    val sessionId: String

)

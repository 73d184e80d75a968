/*
 * Carries the same four Gson-mapped device fields as the deregister model (token, provider, OS and
 * session id) for registration; none may be null.
 */
package com.galrifen.android.alertnotification.data.model.request

import com.google.gson.annotations.SerializedName

data class NotificationRegisterRequestModel(

    @SerializedName("deviceToken")
    val deviceToken: String,

    @SerializedName("provider")
    val provider: String,

    @SerializedName("deviceOs")
    val deviceOs: String,

    @SerializedName("sessionId")
    val sessionId: String

)

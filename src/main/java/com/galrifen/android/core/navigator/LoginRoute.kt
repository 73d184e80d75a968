/*
 * Serializable argument holder whose omitted fields default to an empty string, false, false and
 * null, in declaration order.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class LoginRoute(
    val fromScreen: String? = "",
    val isReadyToLogin: Boolean? = false,
    val isFromNotification: Boolean = false,
    val prefillPhoneNumber: String? = null
)

/*
 * Serializable navigation argument holding a nullable slug that defaults to an empty string.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class NotificationDetailRoute(
    val slug: String? = ""
)

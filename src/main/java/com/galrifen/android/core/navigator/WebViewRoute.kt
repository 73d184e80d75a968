/*
 * Serializable route with an optional url, empty by default, and a nullable flag.
 */
package com.galrifen.android.core.navigator

import kotlinx.serialization.Serializable

@Serializable
data class WebViewRoute(
    val url: String? = "",
    val needAccessLink: Boolean? = null,
)

/*
 * Wraps a URL string and builds its cache key by prefixing it.
 */
package app.map

import app.compose2.AppUtils

data class Url(
    val url: String,
) : AppUtils() {
    override val cacheKey: String
        get() = "Url: $url"
}

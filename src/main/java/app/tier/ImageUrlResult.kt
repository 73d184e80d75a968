/*
 * An ImageUrl subtype that carries its location as a URL string.
 */
package app.tier

data class ImageUrlResult(
    val url: String
) : ImageUrl()

/*
 * Pairs a cached image with extra values and gives value-based equality and hashing over both
 * fields.
 */
package app.cache3

import app.image.Image

import app.ui.compose3.ComposeHelpers

class CacheValue(
    @JvmField val image: Image,
    extras: Map<String, Any?>,
) {
    @JvmField val extras: Map<String, Any?> = ComposeHelpers.toImmutableMap(extras)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Extras may hold nulls or any object, so equality relies on each element's own equals.
        return other is CacheValue && image == other.image && extras == other.extras
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString() = "Value(image=$image, extras=$extras)"
}

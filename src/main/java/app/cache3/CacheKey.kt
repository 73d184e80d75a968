/*
 * Identifies a cache entry by its string and its extras map, comparing both by value.
 */
package app.cache3

import app.ui.compose3.ComposeHelpers

/** The cache key. */
class CacheKey(
  @JvmField val key: String,
  extras: Map<String, String>,
) {
  @JvmField val extras: Map<String, String> = ComposeHelpers.toImmutableMap(extras)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is CacheKey && key == other.key && extras == other.extras
  }

  override fun hashCode(): Int {
    var result = key.hashCode()
    // Hashes the same two fields that equals compares, so equal keys always share a hash.
    result = 31 * result + extras.hashCode()
    return result
  }

  override fun toString() = "Key(key=$key, extras=$extras)"
}

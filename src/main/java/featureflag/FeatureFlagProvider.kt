package featureflag

/**
 * The app's feature flags as its screens read them. Remote config (Firebase) is not served here and
 * FeatureFlagRemoteConfig does not compile yet, so no flag has been fetched: each reads as off.
 */
class FeatureFlagProvider private constructor(private val enabledFlags: Set<String>) {
    fun isEnabled(key: String): Boolean = key in enabledFlags

    companion object {
        @JvmStatic
        val instance: FeatureFlagProvider? = FeatureFlagProvider(emptySet())
    }
}

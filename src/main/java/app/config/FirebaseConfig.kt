package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * The app's remote config (written from its callers: LiveDataStore, the splash decision): reads
 * values of [config], and [refresh] fetches and activates, then tells the listeners the keys.
 */
class FirebaseConfig(val config: FirebaseRemoteConfig) {
    private val listeners = mutableListOf<(Set<String>) -> Unit>()

    fun getValue(key: String): FirebaseRemoteConfigValue = config.getValue(key)

    fun getString(key: String): String? = config.getString(key)

    fun addListener(listener: (Set<String>) -> Unit) {
        listeners += listener
    }

    fun refresh() {
        config.fetchAndActivate().addOnSuccessListener { activated ->
            if (activated == true) {
                val keys = config.getKeysByPrefix("")
                listeners.forEach { it(keys) }
            }
        }
    }
}

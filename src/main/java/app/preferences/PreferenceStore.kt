/*
 * Exposes two nullable preferences as properties delegated to an AppSettings wrapper over the
 * given config, so every read and write of them goes through that wrapper.
 */
package app.preferences

import app.cache.ApiClientConfig
import app.settings.AppSettings

class PreferenceStore(store: ApiClientConfig) : AppPreferences {
    private val store = AppSettings(store)

    var languageCode: String? by this.store
    var locationPermission: Boolean? by this.store
}

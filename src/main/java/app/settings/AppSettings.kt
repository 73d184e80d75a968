package app.settings

import app.cache.ApiClientConfig
import kotlin.reflect.KProperty

/**
 * Delegates a settings property to [ApiClientConfig], keyed by the property's name.
 */
class AppSettings(private val store: ApiClientConfig) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T? = store.read(property.name) as T?

    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, value: T?) = store.write(property.name, value)
}

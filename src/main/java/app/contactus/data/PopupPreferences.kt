package app.contactus.data

import app.cache.CacheStore
import app.popupstate.PopupStateStore
import kotlinx.coroutines.flow.MutableStateFlow

/** The home popups' counts and "do not show again" flags in [store]; [changedKey] is the last key written. */
class PopupPreferences(val store: CacheStore) : PopupStateStore {
    val changedKey = MutableStateFlow<String?>(null)

    fun notifyKeyChanged(key: String) {
        changedKey.value = key
    }
}

/*
 * Keeps a de-duplicated set of saved keys under one cache entry, and clears by removing each entry
 * that set names.
 */
package app.contactus.data

import app.analytics2.getCachedStringSet
import app.cache.CacheStore as LocalStore
import app.storage.EmailStorage

class SavedKeysStore(private val store: LocalStore) : EmailStorage {
    override fun saveKey(key: String) {
        val savedKeys = store.getCachedStringSet("KEY_ALL_SAVED_KEY", "1")
        val keys: MutableSet<String> = savedKeys?.toMutableSet() ?: LinkedHashSet();

        // Example: with {a, b} stored, saving b keeps size 2 and the check below skips the write,
        // while saving c gives size 3 and is written.
        if (keys.find { it == key } == null) {
            keys.add(key)
        }

        // Only write back when nothing was stored yet or a new key was added
        if (savedKeys != null && keys.size <= savedKeys.size) {
            return
        }
        store.putStringSet("KEY_ALL_SAVED_KEY", keys, "1")
    }

    override fun clearAll() {
        // Only entries named by the stored keys go to removeKey; the set's own entry is never
        // passed.
        store.getCachedStringSet("KEY_ALL_SAVED_KEY", "1").orEmpty().forEach { store.removeKey(it) }
    }
}

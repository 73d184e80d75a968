package app.storage

/** Keys saved in the cache so that they can be dropped together ([app.contactus.data.SavedKeysStore]). */
interface EmailStorage {
    fun saveKey(key: String)
    fun clearAll()
}

/*
 * Declares a key-value cache where every write and most reads carry a version string, and which
 * extends CacheManager so that CacheManager's Int save is routed through putInt.
 */
package app.cache

import I5.CacheManager
import app.cache2.CacheValidUseCase
import at.favre.lib.armadillo.ArmadilloSharedPreferences

/**
 * Versioned key-value cache; [CacheModule] keeps it in shared preferences.
 */
interface CacheStore : CacheManager {
    fun getStore(): ArmadilloSharedPreferences
    fun getBaseCache(): CacheValidUseCase
    /**
     * Unlike the other versioned reads, this one also takes a current time along with key and
     * version.
     */
    fun getBooleanIfFresh(currentTime: Long, key: String, version: String): Boolean?
    fun getStringIfFresh(key: String, version: String): String?
    fun getObjectIfFresh(key: String, classOfT: Class<*>, version: String): Any?
    fun putBoolean(key: String, version: String, value: Boolean)
    fun putInt(value: Int, key: String, version: String)
    /**
     * Forwards CacheManager's save to putInt in the same argument order, so both names write the
     * same entry.
     */
    override fun save(value: Int, key: String, version: String) = putInt(value, key, version)
    fun putLong(value: Long, key: String, version: String)
    fun putObject(key: String, value: Any?, version: String): Boolean
    fun putString(key: String, data: String, version: String)
    fun putStringSet(key: String, value: Set<String>, version: String)
    fun removeKey(key: String)
}

/*
 * Stores typed values in one set of encrypted Armadillo preferences and keeps two entries beside
 * each key K: a version under K_VERSION and a save time under K_EXPIRE_SAVE_TIMESTAMP. Each lazy
 * field wraps a CacheProvider whose index picks the holder it builds. The first read of a field
 * runs that provider, which reads getStore and, for reader holders, getBaseCache, so the store and
 * the base use case are built once and then shared. Readers return a value only when the holder's
 * CacheValidUseCase accepts the key and version, and null otherwise. Writers stamp the version and
 * the clock time, then write the value.
 */
package app.cache

import android.content.Context
import app.cache2.CacheValidUseCaseHolderE
import app.cache2.ClockCacheRepositoryHolderL
import app.cache2.CacheRepositoryHolder
import app.cache2.CacheValidUseCase
import app.cache2.CacheValidUseCaseHolderG
import app.cache2.ClockCacheRepositoryHolderK
import app.cache2.ClockCacheRepositoryHolderN
import app.cache2.ClockCacheRepositoryHolderM
import app.cache2.CacheValidUseCaseHolderB
import app.cache2.ClockCacheRepositoryHolderI
import app.cache2.ClockCacheRepositoryHolderJ
import at.favre.lib.armadillo.Armadillo
import com.google.gson.Gson
import at.favre.lib.armadillo.ArmadilloSharedPreferences

class CacheModule(context: Context) : CacheStore {

    // The clock DefaultValueProvider(17) gave: the time when invoke runs, boxed to Long.
    val helper: () -> Any = { System.currentTimeMillis() }
    // Armadillo's builder: the encrypted preferences that ContextActionTask's branch 4 spelled out.
    private val preferences = lazy { Armadillo.create(context, "PREF_CACHE_MANAGER").encryptionFingerprint(context).build() }

    /**
     * Index 14 falls to CacheProvider's else branch, which builds the CacheValidUseCase that
     * indexes 0–5 receive through getBaseCache.
     */
    private val baseCache = lazy(CacheProvider(this, 14))
    /**
     * Each field's index must match the holder type its getter casts to; for example, 0 gives
     * CacheValidUseCaseHolderB for getStringIfFresh. A mismatch throws ClassCastException on first
     * use.
     */
    private val stringCache = lazy(CacheProvider(this, 0))
    private val secureStringCache = lazy(CacheProvider(this, 1))
    private val objectCache = lazy(CacheProvider(this, 2))
    private val booleanCache = lazy(CacheProvider(this, 3))
    private val byteCache = lazy(CacheProvider(this, 4))
    private val gsonCache = lazy(CacheProvider(this, 5))
    private val rawCache = lazy(CacheProvider(this, 6))
    private val stringSetCache = lazy(CacheProvider(this, 7))
    private val integerCache = lazy(CacheProvider(this, 8))
    private val booleanWriteCache = lazy(CacheProvider(this, 9))
    private val longCache = lazy(CacheProvider(this, 10))
    private val jsonCache = lazy(CacheProvider(this, 11))
    private val keyCache = lazy(CacheProvider(this, 12))

    init {
        lazy(CacheProvider(this, 13))
    }

    override fun getStore(): ArmadilloSharedPreferences {
        // This cast throws if the preferences initializer yields anything but an ArmadilloSharedPreferences.
        return preferences.value as ArmadilloSharedPreferences
    }

    override fun getBaseCache(): CacheValidUseCase {
        // The first call builds the base use case from helper and the store, and later calls
        // return that same instance.
        return baseCache.value as CacheValidUseCase
    }

    override fun getBooleanIfFresh(currentTime: Long, key: String, version: String): Boolean? {
        // Only this reader passes the caller's time to isCacheValid; the string and object readers
        // pass -1L.
        val repo = booleanCache.value as CacheValidUseCaseHolderE
        if (repo.cacheValidUseCase.isCacheValid(currentTime, key, version)) {
            val prefs = repo.cacheRepository
            // Checked first so that a missing key yields null instead of getBoolean's default of
            // false.
            if (prefs.contains(key)) {
                return prefs.getBoolean(key, false)
            }
        }
        return null
    }


    override fun getStringIfFresh(key: String, version: String): String? {
        val repo = stringCache.value as CacheValidUseCaseHolderB
        // Returns null when the validity check fails; a check that passes with no string stored
        // also yields null through getString's default.
        if (!repo.cacheValidUseCase.isCacheValid(-1L, key, version)) {
            return null
        }
        return repo.cacheRepository.getString(key, null)
    }

    override fun getObjectIfFresh(key: String, classOfT: Class<*>, version: String): Any? {
        val repo = gsonCache.value as CacheValidUseCaseHolderG
        if (repo.cacheValidUseCase.isCacheValid(-1L, key, version)) {
            val store = repo.cacheRepository
            return try {
                val string = store.getString(key, null)
                // A missing string fails the !! check and malformed or mismatched JSON fails
                // fromJson; both are caught and give null.
                Gson().fromJson(string!!, classOfT)
            } catch (e: Exception) {
                null
            }
        }
        return null
    }

    override fun putBoolean(key: String, version: String, value: Boolean) {
        // This cast depends on index 9 producing a ClockCacheRepositoryHolderL.
        val writer = booleanWriteCache.value as ClockCacheRepositoryHolderL
        val store = writer.cacheRepository
        // The version is written first, then the clock time, then the value, each through its own
        // editor and apply. For key "flag" the entries are flag_VERSION,
        // flag_EXPIRE_SAVE_TIMESTAMP and flag.
        store.edit().putString("${key}_VERSION", version).apply()
        // The clock's result is cast to Number, so a clock returning anything else throws
        // ClassCastException before the value is written.
        store.edit().putLong("${key}_EXPIRE_SAVE_TIMESTAMP", (writer.clock.invoke() as Number).toLong()).apply()
        val editor = store.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    override fun putInt(value: Int, key: String, version: String) {
        // Follows the same order as putBoolean: version, clock stamp, then the Int under the bare
        // key.
        val writer = integerCache.value as ClockCacheRepositoryHolderK
        val store = writer.cacheRepository
        store.edit().putString("${key}_VERSION", version).apply()
        store.edit().putLong("${key}_EXPIRE_SAVE_TIMESTAMP", (writer.clock.invoke() as Number).toLong()).apply()
        val editor = store.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    override fun putLong(value: Long, key: String, version: String) {
        val writer = longCache.value as ClockCacheRepositoryHolderM
        val store = writer.cacheRepository
        store.edit().putString("${key}_VERSION", version).apply()
        store.edit().putLong("${key}_EXPIRE_SAVE_TIMESTAMP", (writer.clock.invoke() as Number).toLong()).apply()
        store.edit().putLong(key, value).apply()
    }

    override fun putObject(key: String, value: Any?, version: String): Boolean {
        val writer = jsonCache.value as ClockCacheRepositoryHolderN
        val store = writer.cacheRepository
        var saved = false
        try {
            val editor = store.edit()
            // A null value fails the !! check and is caught, so putObject returns false and stores
            // nothing.
            val json = Gson().toJson(value!!)
            editor.putString(key, json)
            editor.apply()
            saved = true
        } catch (e: Exception) {
            // Serialization or write failed; nothing is stamped.
        }
        // Version and timestamp are only written once the value itself was stored.
        if (saved) {
            store.edit().putString("${key}_VERSION", version).apply()
            store.edit().putLong("${key}_EXPIRE_SAVE_TIMESTAMP", (writer.clock.invoke() as Number).toLong()).apply()
        }
        return saved
    }

    override fun putString(key: String, data: String, version: String) {
        val writer = rawCache.value as ClockCacheRepositoryHolderI
        val store = writer.cacheRepository
        store.edit().putString("${key}_VERSION", version).apply()
        store.edit().putLong("${key}_EXPIRE_SAVE_TIMESTAMP", (writer.clock.invoke() as Number).toLong()).apply()
        store.edit().putString(key, data).apply()
    }

    override fun putStringSet(key: String, value: Set<String>, version: String) {
        val writer = stringSetCache.value as ClockCacheRepositoryHolderJ
        val store = writer.cacheRepository
        store.edit().putString("${key}_VERSION", version).apply()
        store.edit().putLong("${key}_EXPIRE_SAVE_TIMESTAMP", (writer.clock.invoke() as Number).toLong()).apply()
        val editor = store.edit()
        editor.putStringSet(key, value)
        editor.apply()
    }

    override fun removeKey(key: String) {
        (keyCache.value as CacheRepositoryHolder).cacheRepository.edit().run {
            remove(key)
            remove("${key}_VERSION")
            remove("${key}_EXPIRE_SAVE_TIMESTAMP")
            apply()
        }
    }
}

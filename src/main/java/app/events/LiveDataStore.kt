/*
 * Bridges config updates into LiveData: getLiveData lazily makes one holder per key, and the
 * listener added in init posts each updated key's string value only to holders that already exist,
 * so keys never requested get no updates.
 */
package app.events

import app.config.FirebaseConfig
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class LiveDataStore(val source: FirebaseConfig) {
    val liveDataMap = HashMap<String, MutableLiveData<Any?>>()

    fun readValue(key: String): String? {
        return try {
            val value = source.getValue(key)
            // Values whose source is not 2, and any exception thrown while reading, give null.
            if (value.source == 2) value.asString() else null
        } catch (ignored: Exception) {
            null
        }
    }

    fun getLiveData(key: String): LiveData<Any?> {
        return liveDataMap.getOrPut(key) { MutableLiveData<Any?>() }
    }

    init {
        source.addListener { updatedKeys ->
            updatedKeys.forEach {
                readValue(it)?.apply {
                    liveDataMap[it]?.postValue(this)
                }
            }
        }
    }
}

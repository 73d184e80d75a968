/*
 * Keeps a list of recent search names in the cache store under one key with version "1". Each add,
 * remove or clear reads the stored RecentSearchAddresses, or starts a new empty one when nothing
 * fresh is stored. It then changes that object, writes it back, and re-reads it through
 * getRecentSearchesResult, so the returned list is what the cache now gives back. Any thrown error
 * becomes a Failure.
 */
package com.galrifen.android.stationmap.domain.usecase

import app.cache.CacheStore
import javax.inject.Inject
import uistate.Failure
import uistate.Result
import uistate.Success

class RecentSearchAddressesUseCase @Inject constructor(
    private val storage: CacheStore
) : StationUseCaseMarkerT {
    fun getRecentSearchesResult(): Result<List<String>> = try {
        val addresses = getRecentSearchAddresses()
        val recentSearchNames = if (addresses != null) {
            RecentSearchAddressMapper.toItemNames(addresses)
        } else {
            null
        }

        // A missing or stale cache entry gives an empty list rather than a Failure.
        Success(recentSearchNames ?: emptyList<String>())
    } catch (exception: Throwable) {
        Failure(exception)
    }

    fun clearRecentSearches(): Result<List<String>> = try {
        val recentAddresses = getRecentSearchAddresses() ?: RecentSearchAddresses()
        recentAddresses.clear()

        storage.putObject("KEY_RECENT_SEARCH_ADDRESSED", recentAddresses, "1")

        getRecentSearchesResult()
    } catch (exception: Throwable) {
        Failure(exception)
    }

    fun removeRecentSearch(target: String): Result<List<String>> = try {
        val recentAddresses = getRecentSearchAddresses() ?: RecentSearchAddresses()
        recentAddresses.removeAddress(target)
        storage.putObject("KEY_RECENT_SEARCH_ADDRESSED", recentAddresses, "1")

        getRecentSearchesResult()
    } catch (exception: Throwable) {
        Failure(exception)
    }

    fun addRecentSearch(target: String): Result<List<String>> = try {
        val recentAddresses = getRecentSearchAddresses() ?: RecentSearchAddresses()
        // addAddress moves an existing name to the front, renumbers orders from 0 and keeps at
        // most five entries, so a sixth distinct name drops the oldest.
        recentAddresses.addAddress(target)
        storage.putObject("KEY_RECENT_SEARCH_ADDRESSED", recentAddresses, "1")

        getRecentSearchesResult()
    } catch (exception: Throwable) {
        Failure(exception)
    }

    fun getRecentSearchAddresses(): RecentSearchAddresses? {
        return storage.getObjectIfFresh(
            "KEY_RECENT_SEARCH_ADDRESSED",
            RecentSearchAddresses::class.java,
            "1",
        ) as RecentSearchAddresses?
    }
}

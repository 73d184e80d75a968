/*
 * Keeps up to five recent search keywords as one comma-joined string under a single CacheStore
 * key. addRecentSearch builds its list from cachedKeywords, which is read once at construction and
 * updated by every save. getRecentSearches instead reads storage on each call and splits the
 * string on commas.
 */
package com.galrifen.android.redemption.domain.usecase

import app.cache.CacheStore

class RecentSearchStore(private val storage: CacheStore) : RedemptionRepository {
    private var cachedKeywords =
        storage.getStringIfFresh(KEY_REDEMPTION_RECENT_SEARCH, "1")

    fun getRecentSearches(): List<String> {
        val cachedString =
            storage.getStringIfFresh(KEY_REDEMPTION_RECENT_SEARCH, "1")

        return cachedString?.split(",")?.toList() ?: emptyList()
    }

    fun saveRecentSearches(keywords: ArrayList<String>) {
        val isEmpty = keywords.isEmpty()
        // An empty list removes the key instead of storing an empty string, and clears the
        // in-memory copy to match.
        if (isEmpty) {
            storage.removeKey(KEY_REDEMPTION_RECENT_SEARCH)
            cachedKeywords = null
            return
        }

        val result = keywords.joinToString(",")
        storage.putString(KEY_REDEMPTION_RECENT_SEARCH, result, "1")
        cachedKeywords = result
    }

    fun addRecentSearch(keyword: String) {
        // With a,b,c,d,e stored, adding f drops a and saves b,c,d,e,f; adding c instead moves it
        // to the end and saves a,b,d,e,c.
        val keywords = cachedKeywords?.split(",")?.toCollection(ArrayList()) ?: arrayListOf()
        // 既に検索したキーワードの場合は削除して一番後ろに追加
        if (keywords.contains(keyword)) {
            keywords.remove(keyword)
        }
        // 検索したKWの数が5以上の場合、一番古いKWを削除。
        else if (keywords.size >= 5) {
            keywords.removeAt(0)
        }

        keywords.add(keyword)

        saveRecentSearches(keywords)
    }

    companion object {
        private const val KEY_REDEMPTION_RECENT_SEARCH = "KEY_REDEMPTION_RECENT_SEARCH"
    }
}

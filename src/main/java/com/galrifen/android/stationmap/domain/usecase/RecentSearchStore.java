/*
 * Keeps recent search keywords in a CacheStore under KEY_RECENT_SEARCH_KEYWORD as one comma-joined
 * string, and mirrors the last stored value in cachedKeyword. Reading splits the stored string on
 * commas, while saving joins the list, or removes the key when the list is empty.
 */
package com.galrifen.android.stationmap.domain.usecase;

import app.cache.CacheModule;
import app.cache.CacheStore;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class RecentSearchStore implements RecentSearchKeywordProvider {
    public final CacheStore preferences;
    public String cachedKeyword;

    public RecentSearchStore(CacheStore cacheStore) {
        this.preferences = cacheStore;
        // Reads the stored string once at construction, so cachedKeyword may start as null.
        this.cachedKeyword = cacheStore.getStringIfFresh("KEY_RECENT_SEARCH_KEYWORD", "1");
    }

    public final List getRecentSearchKeywords() {
        // Reads the store again on each call instead of using cachedKeyword.
        String saved = this.preferences.getStringIfFresh("KEY_RECENT_SEARCH_KEYWORD", "1");
        if (saved != null) {
            // Example: a stored "gas,coffee" gives [gas, coffee]. A null read gives an empty list.
            return CollectionsKt.toList(StringsKt.split(saved, new String[]{","}, false, 0));
        }
        return CollectionsKt.emptyList();
    }

    public final void saveRecentSearchKeywords(ArrayList keywords) {
        String str;
        CacheStore cacheStore = this.preferences;
        // An empty list removes the key rather than storing an empty string. Both branches cast to
        // CacheModule, so any other CacheStore type throws ClassCastException.
        if (keywords.isEmpty()) {
            ((CacheModule) cacheStore).removeKey("KEY_RECENT_SEARCH_KEYWORD");
            str = null;
        } else {
            // keywords are stored as one comma-separated string
            str = String.join(",", keywords);
            ((CacheModule) cacheStore).putString("KEY_RECENT_SEARCH_KEYWORD", str, "1");
        }
        // cachedKeyword is set only after the store is written, and it becomes null when the
        // keywords were cleared.
        this.cachedKeyword = str;
    }
}

package com.galrifen.android.stationmap.domain.usecase;

import app.cache.CacheModule;
import app.cache.CacheStore;
import app.ui.util3.CollectionsKt;
import app.ui.util3.EmptyList;
import app.analytics2.ScreenComposablesKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class RecentSearchStore implements RecentSearchKeywordProvider {
    public final CacheStore preferences;
    public String cachedKeyword;

    public RecentSearchStore(CacheStore cacheStore) {
        this.preferences = cacheStore;
        // Loaded once here. saveRecentSearchKeywords keeps it in step with the store.
        this.cachedKeyword = ScreenComposablesKt.getCachedString$default(cacheStore, "KEY_RECENT_SEARCH_KEYWORD", 4);
    }

    public final List getRecentSearchKeywords() {
        // Reads the store on each call rather than cachedKeyword. Nothing stored gives an empty
        // list.
        String saved = ScreenComposablesKt.getCachedString$default(this.preferences, "KEY_RECENT_SEARCH_KEYWORD", 4);
        if (saved != null) {
            return CollectionsKt.g0(StringsKt.l0(saved, new String[]{","}));
        }
        return EmptyList.INSTANCE;
    }

    public final void saveRecentSearchKeywords(ArrayList arrayList) {
        String str;
        CacheStore cacheStore = this.preferences;
        // An empty list deletes the key and clears cachedKeyword, so nothing stored remains.
        if (arrayList.isEmpty()) {
            ((CacheModule) cacheStore).removeKey("KEY_RECENT_SEARCH_KEYWORD");
            str = null;
        } else {
            // keywords are stored as one comma-separated string
            str = CollectionsKt.a0(arrayList, ",", null, null, null, 62);
            ((CacheModule) cacheStore).putString("KEY_RECENT_SEARCH_KEYWORD", str, "1");
        }
        this.cachedKeyword = str;
    }
}

/*
 * Wraps a CacheStore as a PreferencesSource and exposes it through the final preferences field,
 * set once in the constructor.
 */
package com.galrifen.android.stationmap.domain.usecase;

import app.cache.CacheStore;

public final class PreferencesWrapper implements PreferencesSource {
    public final CacheStore preferences;

    public PreferencesWrapper(CacheStore cacheStore) {
        this.preferences = cacheStore;
    }
}

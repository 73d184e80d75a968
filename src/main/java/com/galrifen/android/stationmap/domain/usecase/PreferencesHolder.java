/*
 * Wraps a CacheStore as a PreferencesAccess and exposes it through the final preferences field.
 */
package com.galrifen.android.stationmap.domain.usecase;

import app.cache.CacheStore;

public final class PreferencesHolder implements PreferencesAccess {
    public final CacheStore preferences;

    public PreferencesHolder(CacheStore cacheStore) {
        this.preferences = cacheStore;
    }
}

/*
 * Keeps the CacheStore passed in as a final field and declares no methods.
 */
package app.data.tiers;

import app.cache.CacheStore;

public final class TiersHolder implements TiersSource {

    public final CacheStore cacheStore;

    public TiersHolder(CacheStore tiers) {
        this.cacheStore = tiers;
    }
}

/*
 * Holds the CacheStore it was built with and adds no methods of its own.
 */
package app.data;

import app.cache.CacheStore;

public final class MyTreeStatsRepository implements SearchRequest {
    public final CacheStore cache;

    public MyTreeStatsRepository(CacheStore cache) {
        this.cache = cache;
    }
}
